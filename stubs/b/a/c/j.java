/*
 * Stand-in for the network library's network dispatcher (obfuscated name b.a.c.j): performs each
 * request of the network queue and delivers its answer or error on the main looper.
 */
package b.a.c;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

public class j extends Thread {
    /** Set to stop the thread. */
    public volatile boolean f;
    final BlockingQueue<o<?>> queue;
    final b.a.c.w.b_2 network;
    final b.a.c.w.d_2 cache;
    final Executor delivery;

    public j(BlockingQueue<o<?>> queue, b.a.c.w.b_2 network, b.a.c.w.d_2 cache, Executor delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (!f) {
            o<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                continue;
            }
            if (request.cancelled) {
                request.finish("network-discard-cancelled");
                continue;
            }
            try {
                k response = network.a(request);
                if (request.j) {
                    cache.put(request.url, response);
                }
                deliver(request, response, delivery);
            } catch (u error) {
                deliverError(request, error, delivery);
            }
        }
    }

    static <T> void deliver(o<T> request, k response, Executor delivery) {
        try {
            T parsed = request.parse(response);
            delivery.execute(() -> {
                if (!request.cancelled) {
                    request.deliver(parsed);
                }
                request.finish("done");
            });
        } catch (u error) {
            deliverError(request, error, delivery);
        }
    }

    static void deliverError(o<?> request, u error, Executor delivery) {
        delivery.execute(() -> {
            if (!request.cancelled && request.errorListener != null) {
                request.errorListener.a(error);
            }
            request.finish("done-with-error");
        });
    }
}

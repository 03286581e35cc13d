/*
 * Stand-in for the network library's network dispatcher (obfuscated name b.a.c.j): performs each
 * request of the network queue and delivers its answer or error on the main looper.
 */
package b.a.c;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

public class j extends Dispatcher {
    final b.a.c.w.b_2 network;

    public j(BlockingQueue<o<?>> queue, b.a.c.w.b_2 network, b.a.c.w.d_2 cache, Executor delivery) {
        super(queue, cache, delivery);
        this.network = network;
    }

    @Override
    void handle(o<?> request) {
        try {
            k response = network.a(request);
            if (request.j) {
                // The raw answer is cached before parsing, even one that then fails to parse; the
                // library parses first and caches only a parsed answer's entry.
                cache.put(request.url, response);
            }
            deliver(request, response, delivery);
        } catch (u error) {
            deliverError(request, error, delivery);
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

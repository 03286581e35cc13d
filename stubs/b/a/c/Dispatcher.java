/*
 * Stand-in for the network library's dispatcher thread, shared by the cache and network
 * dispatchers: takes each request of its queue and handles it unless it was cancelled.
 */
package b.a.c;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

public abstract class Dispatcher extends Thread {
    /** Set to stop the thread. */
    public volatile boolean f;
    final BlockingQueue<o<?>> queue;
    final b.a.c.w.d_2 cache;
    final Executor delivery;

    Dispatcher(BlockingQueue<o<?>> queue, b.a.c.w.d_2 cache, Executor delivery) {
        this.queue = queue;
        this.cache = cache;
        this.delivery = delivery;
    }

    abstract void handle(o<?> request);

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
                request.finish("discard-cancelled");
            } else {
                handle(request);
            }
        }
    }
}

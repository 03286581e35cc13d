/*
 * Stand-in for the network library's cache dispatcher (obfuscated name b.a.c.d_2): answers a
 * request from a fresh cache entry, or passes it on to the network queue.
 */
package b.a.c;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

public class d_2 extends Dispatcher {
    final BlockingQueue<o<?>> networkQueue;

    public d_2(BlockingQueue<o<?>> cacheQueue, BlockingQueue<o<?>> networkQueue, b.a.c.w.d_2 cache, Executor delivery) {
        super(cacheQueue, cache, delivery);
        this.networkQueue = networkQueue;
    }

    @Override
    void handle(o<?> request) {
        byte[] data = cache.get(request.url);
        if (data == null) {
            request.d("cache-miss");
            networkQueue.add(request);
        } else {
            request.d("cache-hit");
            j.deliver(request, new k(200, data, null), delivery);
        }
    }
}

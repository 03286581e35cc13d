/*
 * Stand-in for the network library's request queue (obfuscated name b.a.c.p): the fields that
 * RequestQueueManager reads and writes. Answers are delivered on the main looper.
 */
package b.a.c;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class p {
    /** Sequence numbers. */
    public final AtomicInteger a = new AtomicInteger();
    /** Requests added and not yet finished. */
    public final Set<o<?>> b = new HashSet<>();
    /** Requests that may be answered from the cache. */
    public final BlockingQueue<o<?>> c = new LinkedBlockingQueue<>();
    /** Requests for the network. */
    public final BlockingQueue<o<?>> d = new LinkedBlockingQueue<>();
    public final b.a.c.w.d_2 e;
    public final b.a.c.w.b_2 f;
    /** Runs deliveries on the main looper. */
    public final Executor g = command -> new Handler(Looper.getMainLooper()).post(command);
    /** Network dispatcher slots. */
    public final j[] h = new j[4];
    public d_2 i;

    public p(b.a.c.w.d_2 cache, b.a.c.w.b_2 network) {
        e = cache;
        f = network;
    }
}

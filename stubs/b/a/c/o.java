/*
 * Stand-in for the network library's request (obfuscated name b.a.c.o): method, address, headers,
 * body, tag, retry policy and cancel flag, with the parse and deliver steps the dispatchers call.
 */
package b.a.c;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

public abstract class o<T> {
    public static final int GET = 0;
    public static final int POST = 1;

    public final int method;
    public final String url;
    public final q.a_2 errorListener;
    /** The tag that cancelAll matches. */
    public Object o_2;
    /** The retry policy. */
    public f m;
    /** The queue that holds this request. */
    public p i;
    /** The sequence number. */
    public int h;
    /** Whether the answer may be cached. */
    public boolean j = true;
    public volatile boolean cancelled;

    public o(int method, String url, q.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Notes a step of the request's life in the log. */
    public void d(String marker) {
        Log.v("queue", h + " " + marker + " " + url);
    }

    /** Cancels the request: no answer or error is delivered after this. */
    public void e() {
        cancelled = true;
    }

    /** The headers sent with the request. */
    public Map<String, String> l() {
        return Collections.emptyMap();
    }

    public byte[] body() {
        return null;
    }

    /** Turns the raw answer into T; throws u when it can't. */
    public abstract T parse(k response) throws u;

    /** Hands a parsed answer to the listener, on the main thread. */
    public abstract void deliver(T response);

    /** Removes the request from its queue once it is done, delivered or not. */
    void finish(String marker) {
        if (i != null) {
            synchronized (i.b) {
                i.b.remove(this);
            }
        }
        d(marker);
    }
}

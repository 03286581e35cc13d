/*
 * Stand-in for the network library's retry policy (obfuscated name b.a.c.f): a timeout that grows
 * by the backoff factor on each retry after a timeout, up to the given number of retries.
 */
package b.a.c;

public class f {
    public int timeoutMs;
    final int maxRetries;
    final float backoff;
    int retries;

    public f(int timeoutMs, int maxRetries, float backoff) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoff = backoff;
    }

    /** Prepares one more try, or throws the error when the retries are used up. */
    public void retry(u error) throws u {
        if (++retries > maxRetries) {
            throw error;
        }
        timeoutMs += (int) (timeoutMs * backoff);
    }
}

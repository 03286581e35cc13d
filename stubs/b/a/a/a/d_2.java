/*
 * Stand-in for the billing service's client (obfuscated name b.a.a.a.d_2). No store is reached: it
 * holds no purchase unless a test hands one in with grant(), so every run is unpaid. A held
 * purchase is acknowledged on the client's own thread and answered on the main looper.
 */
package b.a.a.a;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class d_2 {
    /** Told of purchases as they are made. */
    public interface PurchasesListener {
        void onPurchases(List<Purchase> purchases);
    }

    /** Whether the service supports acknowledging; set once connected. */
    public boolean m;
    boolean ready;
    final PurchasesListener listener;
    final List<Purchase> purchases = new ArrayList<>();
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    public d_2(PurchasesListener listener) {
        this.listener = listener;
    }

    public void startConnection() {
        ready = true;
        m = true;
    }

    /** Whether the client is connected. */
    public boolean a() {
        return ready;
    }

    /** The result when a task could not be queued: the service is gone. */
    public g e() {
        return s.l;
    }

    /** Runs the task on the client's thread; runs onTimeout if it has not ended in time. */
    public Future<?> h(Callable<?> task, long timeoutMs, Runnable onTimeout) {
        try {
            Future<?> future = executor.submit(task);
            post(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMs);
            return future;
        } catch (RejectedExecutionException e) {
            return null;
        }
    }

    public synchronized List<Purchase> queryPurchases() {
        return new ArrayList<>(purchases);
    }

    /** For tests only: the store reports a purchase. */
    public void grant(Purchase purchase) {
        synchronized (this) {
            purchases.add(purchase);
        }
        listener.onPurchases(queryPurchases());
    }

    synchronized boolean owns(String token) {
        for (Purchase purchase : purchases) {
            if (purchase.a().equals(token)) {
                return true;
            }
        }
        return false;
    }

    void post(Runnable runnable, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMs);
    }
}

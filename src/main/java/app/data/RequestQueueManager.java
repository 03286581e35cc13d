/*
 * Keeps one shared request queue for the app, with its cache in a "volley" folder under the app's
 * cache directory, and builds the server URLs that requests use. getInstance creates the instance
 * on its first call and returns it afterwards. addToQueue tags a request and places it on one of
 * two queues, and cancelAll calls e() on every request held in requestQueue.b whose tag matches.
 * The static fields database, enabled, user and sessionToken hold shared state and have no logic
 * here.
 */
package app.data;

import android.content.Context;
import android.net.Uri;

import b.a.b.a.a_2;
import b.a.c.d_2;
import b.a.c.f;
import b.a.c.j;
import b.a.c.o;
import b.a.c.p;

import com.surgtalk.restclient.AppDatabase;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class RequestQueueManager {
    public p requestQueue;
    public static AppDatabase database;

    public static Boolean enabled = false;
    public static User user = null;
    public static String sessionToken = null;

    public static RequestQueueManager instance = null;

    /**
     * Builds the queue over the cache folder and the network object, then starts its workers here:
     * one cache dispatcher thread, plus one thread for each slot of requestQueue.h.
     */
    public RequestQueueManager(Context context) {
        b.a.c.w.b_2 network = new b.a.c.w.b_2(new b.a.c.w.f());
        requestQueue = new p(new b.a.c.w.d_2(new File(context.getCacheDir(), "volley")), network);

        // stop any running dispatchers, then start the cache dispatcher and the network dispatchers
        d_2 cacheDispatcher = requestQueue.i;
        if (cacheDispatcher != null) {
            cacheDispatcher.f = true;
            cacheDispatcher.interrupt();
        }
        for (j dispatcher : requestQueue.h) {
            if (dispatcher != null) {
                dispatcher.f = true;
                dispatcher.interrupt();
            }
        }
        (requestQueue.i = new d_2(requestQueue.c, requestQueue.d, requestQueue.e, requestQueue.g)).start();
        // Fills every slot of h, so the number of network dispatchers equals the length of that
        // array.
        for (int i = 0; i < requestQueue.h.length; i++) {
            j dispatcher = new j(requestQueue.d, requestQueue.f, requestQueue.e, requestQueue.g);
            requestQueue.h[i] = dispatcher;
            dispatcher.start();
        }
    }

    /**
     * Creates the instance with the given context on the first call only; later calls ignore their
     * context and return the same object.
     */
    public static RequestQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueManager(context);
        }

        return instance;
    }

    public void addToQueue(o<?> req, String tag) {
        req.o_2 = tag;
        // TimeUnit turns 15 seconds into 15000, the int that f receives along with 3 and 2f.
        req.m = new f(
                (int) TimeUnit.SECONDS.toMillis(15),
                3,
                2f);

        req.i = requestQueue;
        // Adds under the lock on requestQueue.b; cancelAll iterates the same collection while
        // holding that lock, so it never sees the collection change in the middle of its loop.
        synchronized (requestQueue.b) {
            requestQueue.b.add(req);
        }
        // The number comes from incrementAndGet, so each added request gets a value one higher
        // than the request added before it.
        req.h = requestQueue.a.incrementAndGet();
        req.d("add-to-queue");
        // requests that may be cached go through the cache queue first
        if (!req.j) {
            requestQueue.d.add(req);
        } else {
            requestQueue.c.add(req);
        }
    }

    public void cancelAll(String tag) {
        synchronized (requestQueue.b) {
            for (o<?> request : requestQueue.b) {
                // Tags are compared with ==, so a request matches only when it holds the very same
                // String object, not one with equal text.
                if (request.o_2 == tag) {
                    request.e();
                }
            }
        }
    }

    /**
     * The server's base address: the system property api.server, or the service's own address.
     */
    public static String getServer() {
        return System.getProperty("api.server", "https://www.service.example");
    }

    /**
     * The address of an API path under the server.
     */
    public static String getApiUrl(String... path) {
        return a_2.o(getServer(), "api", a_2.o(path));
    }

    /**
     * The address with the filters of the selected playlist ("-1" is all) and language.
     */
    public static String withFilters(String url, Playlist playlist, Language language) {
        // Example: playlist id "7" and isoCode "en" give url + "?playlist=7&language=en"; with
        // both null the result ends in "?playlist=-1&language=". Uri.encode escapes characters
        // such as spaces, so id "a b" becomes "a%20b". The url must have no query string of its
        // own, because "?" is always appended.
        return url + "?playlist=" + (playlist == null ? "-1" : Uri.encode(playlist.id))
                + "&language=" + (language == null ? "" : Uri.encode(language.isoCode));
    }

    public static String getPlaylistAndLanguagesUrl() {
        return a_2.o(getServer(), "api", "data", "playlist-and-languages");
    }

    public static String getLibraryUrl() {
        return a_2.o(getServer(), "api", "explore", "library");
    }

    public static String getProfileUrl() {
        return a_2.o(getServer(), "api", "account", "profile");
    }
}

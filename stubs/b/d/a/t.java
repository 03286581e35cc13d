/*
 * Stand-in for the image loading library (obfuscated name b.d.a.t): loads an address on a
 * background thread and shows the decoded image in the ImageView on the main thread.
 */
package b.d.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class t {
    static t instance;
    final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static synchronized t d() {
        if (instance == null) {
            instance = new t();
        }
        return instance;
    }

    public Load e(String url) {
        return new Load(url);
    }

    public final class Load {
        final String url;

        Load(String url) {
            this.url = url;
        }

        /** Loads into the view, then runs the callback, if any, on the main thread. */
        public void a(ImageView view, Runnable callback) {
            executor.execute(() -> {
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        view.setImageBitmap(bitmap);
                        if (callback != null) {
                            callback.run();
                        }
                    });
                } catch (IOException e) {
                    Log.w("image", url, e);
                }
            });
        }
    }
}

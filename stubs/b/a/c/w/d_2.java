/*
 * Stand-in for the network library's disk cache (obfuscated name b.a.c.w.d_2): an answer whose
 * Cache-Control gives a max-age is kept as a file in the folder until it expires.
 */
package b.a.c.w;

import b.a.c.k;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class d_2 {
    static final Pattern MAX_AGE = Pattern.compile("max-age=(\\d+)");
    final File root;

    public d_2(File root) {
        this.root = root;
    }

    File file(String key) {
        return new File(root, Integer.toHexString(key.hashCode()));
    }

    /** The body kept for the key, or null when there is none or it has expired. */
    public synchronized byte[] get(String key) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file(key)))) {
            if (in.readLong() < System.currentTimeMillis() || !in.readUTF().equals(key)) {
                return null;
            }
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void put(String key, k response) {
        Matcher maxAge = MAX_AGE.matcher(response.cacheControl == null ? "" : response.cacheControl);
        if (!maxAge.find()) {
            return;
        }
        root.mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(System.currentTimeMillis() + Long.parseLong(maxAge.group(1)) * 1000);
            out.writeUTF(key);
            out.write(response.b);
        } catch (IOException ignored) {
            // an answer that can't be kept is fetched again next time
        }
    }
}

// Stand-in for the (obfuscated) Firebase Remote Config get-parameter handler, which can't be had here.
package e.d.b.x.p;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public class m {
    private static final String TAG = "RemoteConfig";

    /** Activated values. */
    public final e c = new e();
    /** Default values (nothing sets them). */
    public final e d = new e();

    private final List<BiConsumer<String, f>> listeners = new CopyOnWriteArrayList<>();

    /** The container currently held by the cache, or null. */
    public static f b(e cache) {
        return cache.a;
    }

    /** Long value of the key in the cache, or null when absent or not a number. */
    public static Long c(e cache, String key) {
        f container = b(cache);
        if (container == null || !container.b.has(key) || container.b.isNull(key)) {
            return null;
        }
        try {
            return Long.valueOf(container.b.getString(key).trim());
        } catch (Exception notALong) {
            return null;
        }
    }

    /** Logs that no value of the given type exists for the key. */
    public static void d(String key, String type) {
        Log.w(TAG, "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    /** Tells listeners that the key was read from the given container. */
    public void a(String key, f container) {
        if (container == null) {
            return;
        }
        for (BiConsumer<String, f> listener : listeners) {
            listener.accept(key, container);
        }
    }
}

// Stand-in for the (obfuscated) Firebase Remote Config instance, which can't be had here.
// Fetching reads a JSON object from the document named by the system property
// "browser.remoteConfig" (a file path or a URL) and activates it.
package e.d.b.x;

import e.d.b.x.p.m;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class f {
    static final String SOURCE_PROPERTY = "browser.remoteConfig";
    private static final int TIMEOUT_MS = 10000;

    /** Background executor for fetches and settings updates. */
    public final Executor b;
    /** Get-parameter handler (activated and default values). */
    public final m g = new m();

    /** Settings last applied through e_2. */
    volatile k settings = new k(new k.b(), null);

    f() {
        b = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "remote-config");
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Fetches the config document and activates it; fails when it can't be read or parsed. */
    @SuppressWarnings("deprecation")
    public Task<Boolean> a() {
        // Every call reads the source anew and ignores the settings' minimum fetch interval, by
        // which Firebase Remote Config throttles its fetches.
        return Tasks.call(b, () -> {
            JSONObject values = new JSONObject(readSource());
            g.c.a = new e.d.b.x.p.f(values);
            return Boolean.TRUE;
        });
    }

    private static String readSource() throws IOException {
        String source = System.getProperty(SOURCE_PROPERTY);
        if (source == null || source.trim().isEmpty()) {
            throw new IOException("System property " + SOURCE_PROPERTY + " is not set");
        }
        source = source.trim();
        InputStream in;
        if (source.contains("://") || source.startsWith("file:")) {
            URLConnection connection = new URL(source).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            in = connection.getInputStream();
        } else {
            in = new FileInputStream(source);
        }
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

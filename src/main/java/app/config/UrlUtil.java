package app.config;

import android.util.Patterns;
import android.webkit.URLUtil;

/**
 * Tells addresses apart from search text.
 */
public final class UrlUtil {
    public static final UrlUtil instance = new UrlUtil();

    // An address the WebView can load as it is, scheme included.
    public static boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }

    // Text shaped like a web address, with or without its scheme.
    public static boolean isUrl(String text) {
        // matches() needs the whole text to be an address; an address with words around it counts
        // as search text.
        return Patterns.WEB_URL.matcher(text).matches();
    }
}

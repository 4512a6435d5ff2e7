/*
 * Singleton whose methods are implemented natively; HomepageLoader falls back to getSearchableURL
 * when no homepage is stored.
 */
package com.cynezo.browser.native_;

public final class NativeFunc {
    public static final NativeFunc INSTANCE = new NativeFunc();

    public final native int getCurrentVersionCode();

    public final native String getSearchableQuery();

    public final native String getSearchableURL();
}

package app.browser.core.module;

import android.content.Context;

/**
 * Module holding the application context that the component's providers build from.
 */
public final class AppModule {
    /**
     * Held as long as the module is, so whichever context is passed in stays reachable for that
     * long.
     */
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}

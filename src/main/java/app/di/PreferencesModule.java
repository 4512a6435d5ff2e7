/*
 * Component implementation that builds a PreferencesStore from the context held by the given
 * AppModule.
 */
package app.di;

import android.content.Context;

import app.config.PreferencesStore;
import app.browser.core.module.AppModule;

import java.util.Objects;

public final class PreferencesModule implements Component {
    public final AppModule appComponent;


    public PreferencesModule(AppModule appComponent) {
        this.appComponent = appComponent;
    }

    public final PreferencesStore providePreferencesStore() {
        Context context = appComponent.context;
        // Throws NullPointerException with this message when the AppModule holds no context.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return new PreferencesStore(context);
    }

    @Override
    public PreferencesStore preferencesManager() {
        // Each call creates a new PreferencesStore, and with it a new Editor.
        return providePreferencesStore();
    }
}

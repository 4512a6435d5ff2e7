package app.di;

import app.config.PreferencesStore;

/**
 * The app's component: hands out what the modules provide.
 */
public interface Component {
    PreferencesStore preferencesManager();
}

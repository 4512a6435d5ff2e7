/*
 * Opens the app's private SharedPreferences file named "prefs" and keeps it together with one
 * Editor created once in the constructor.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStore {
    public final SharedPreferences.Editor editor;
    public final SharedPreferences preferences;

    public PreferencesStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        this.preferences = preferences;
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
        // Every user of this store shares this single Editor, so changes made through it pile up
        // until apply or commit is called on it.
        this.editor = edit;
    }
}

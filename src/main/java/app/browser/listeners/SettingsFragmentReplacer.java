package app.browser.listeners;

import com.cynezo.browser.activities.SettingsActivity;

import app.listener.BaseFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs a fragment transaction for the given fragment in the settings activity.
 *
 * @property fragment BaseFragment
 * @property activity SettingsActivity
 */
public final class SettingsFragmentReplacer extends Lambda<Unit> implements Function0<Unit> {

    public SettingsFragmentReplacer(SettingsActivity settingsStarterActivity, BaseFragment activityLayout) {
        super(0);
        activity = settingsStarterActivity;
        fragment = activityLayout;
    }

    /**
     * Applies the fragment transaction and commits it.
     */
    @Override
    public Unit invoke() {
        // The fragment is removed, not replaced; nothing takes its place.
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(fragment);
        // commit runs later on the main thread and throws IllegalStateException once the activity
        // state has been saved.
        transaction.commit();
        return Unit.INSTANCE;
    }

    public final BaseFragment fragment;

    public final SettingsActivity activity;

}

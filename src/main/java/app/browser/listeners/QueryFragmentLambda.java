/*
 * Removes the given QueryFragment from the activity's support fragment manager in a single
 * committed transaction, and returns Unit.
 */
package app.browser.listeners;

import com.cynezo.browser.activities.HomeActivity;

import app.listener.QueryFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QueryFragmentLambda extends Lambda<Unit> implements Function0<Unit> {
    public final QueryFragment fragment;

    public final HomeActivity activity;

    @Override
    public Unit invoke() {
        HomeActivity homeActivity = this.activity;
        QueryFragment queryFragment = this.fragment;
        int defaultMode = HomeActivity.DEFAULT_MODE;
        FragmentManager fragmentManager = homeActivity.getSupportFragmentManager();
        // commit schedules the removal instead of running it at once, and it throws
        // IllegalStateException if it is called after the activity state has been saved.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(queryFragment);
        transaction.commit();
        return Unit.INSTANCE;
    }

    /**
     * super(0) declares that invoke takes no arguments.
     */
    public QueryFragmentLambda(QueryFragment queryFragment, HomeActivity homeActivity) {
        super(0);
        this.fragment = queryFragment;
        this.activity = homeActivity;
    }
}

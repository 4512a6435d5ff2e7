package app.browser.listeners;

import com.cynezo.browser.activities.HomeActivity;

import app.listener.QueryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Removes the given QueryFragment from the activity when invoked.
 */
public final class QueryFragmentLambda extends Lambda implements Function0<Unit> {
    public final QueryFragment fragment;

    public final HomeActivity activity;

    @Override
    public Unit invoke() {
        HomeActivity homeActivity = this.activity;
        QueryFragment queryFragment = this.fragment;
        // defaultMode is read but never used; the removal does not depend on it.
        int defaultMode = HomeActivity.DEFAULT_MODE;
        o.l.b.r_2 fragmentManager = homeActivity.w();
        o.l.b.a transaction = new o.l.b.a(fragmentManager);
        // o removes the fragment and g commits the change asynchronously.
        transaction.o(queryFragment);
        transaction.g();
        return Unit.INSTANCE;
    }

    public QueryFragmentLambda(QueryFragment queryFragment, HomeActivity homeActivity) {
        super(0);
        this.fragment = queryFragment;
        this.activity = homeActivity;
    }
}

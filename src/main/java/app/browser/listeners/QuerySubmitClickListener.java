/*
 * On click, opens a new QueryFragment over the browser. It reads the text currently in the query
 * view and passes it as the query_text argument. It then stores the fragment in the activity, adds
 * it to the query fragment container, and registers the activity as the fragment's query listener.
 */
package app.browser.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cynezo.browser.R;
import com.cynezo.browser.activities.HomeActivity;

import app.listener.QueryFragment;
import app.ui.binding.BrowserBinding;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

public final class QuerySubmitClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        // The old reference is cleared first, so each click replaces the fragment stored in the
        // field with a new one.
        homeActivity.queryFragment = null;
        BrowserBinding browserBinding = homeActivity.binding;
        // A missing binding throws UninitializedPropertyAccessException before any fragment is
        // created or added.
        if (browserBinding != null) {
            TextView textView = browserBinding.queryTV;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.queryTV");
            String queryText = textView.getText().toString();
            Intrinsics.checkNotNullParameter(queryText, "queryText");
            QueryFragment queryFragment = new QueryFragment();
            Bundle bundle = new Bundle();
            // The text is passed through a Bundle of arguments, so it is restored with the
            // fragment if the fragment is recreated.
            bundle.putString("query_text", queryText);
            queryFragment.setArguments(bundle);
            homeActivity.queryFragment = queryFragment;
            HomeActivity homeActivity2 = this.activity;
            QueryFragment queryFragment2 = homeActivity2.queryFragment;
            if (queryFragment2 != null) {
                FragmentManager fragmentManager = homeActivity2.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.queryFragmentContainer, queryFragment2);
                // commit runs asynchronously, so the listener assigned just after it is set before
                // the fragment is attached.
                transaction.commit();
                HomeActivity homeActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(homeActivity3, "queryCommunicator");
                queryFragment2.queryListener = homeActivity3;
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public QuerySubmitClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}

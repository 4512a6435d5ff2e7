/*
 * Editor action listener that treats the IME search action as a submit and closes the
 * QueryFragment, passing its text to queryListener.
 */
package app.listener;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final QueryFragment fragment;

    @Override
    final public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // 3 is the IME "search" action
        if (actionId == 3) {
            // NoOpLambda is the completion callback, so nothing else runs after the result.
            // Returning true consumes the action, and any other action id returns false.
            fragment.exitWithReveal(true, NoOpLambda.INSTANCE);
            handled = true;
        }

        return handled;
    }

    public SearchActionListener(QueryFragment fragment) {
        this.fragment = fragment;
    }
}

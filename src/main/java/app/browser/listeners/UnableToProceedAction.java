package app.browser.listeners;

import com.cynezo.browser.R;
import com.cynezo.browser.activities.AuthActivity;

import common.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the "unable to proceed" message in the auth activity.
 * @property activity AuthActivity
 */
public final class UnableToProceedAction extends Lambda<Unit> implements Function0<Unit> {
    public UnableToProceedAction(AuthActivity authActivity) {
        // Arity 0 matches Function0; the activity serves as the toast's context.
        super(0);
        activity = authActivity;
    }

    @Override
    public Unit invoke() {
        // show the message
        ViewExtKt.showToast(activity, R.string.unableToProceed);
        return Unit.INSTANCE;
    }

    public final AuthActivity activity;

}

/*
 * Handles the cancel and confirm rows on the password entry screen. Kind 1 reads the typed text
 * and launches PasswordLoader in GlobalScope. It hands the loader a PasswordCheckCallback built
 * from the activity and that text, so the comparison happens once the stored password is read.
 * Kind 0 calls the activity's attachPasswordFragmentWhenReady. The activity comes from the
 * fragment's communicator field.
 */
package unnamed;

import android.view.View;

import app.browser.listeners.PasswordCheckCallback;
import app.listener.PasswordFragment;
import app.net.PasswordLoader;

import com.cynezo.browser.activities.AuthActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * Click handler for the password input's two rows; fragment must be a PasswordFragment.
 */
public final class PasswordButtonClickListener implements View.OnClickListener {
    public final Object fragment;

    // 0 = cancel, 1 = confirm
    public final int kind;

    @Override
    public final void onClick(View view) {
        PasswordFragment passwordFragment = (PasswordFragment) this.fragment;
        AuthActivity activity = passwordFragment.communicator;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // The typed text is compared with the stored password once that has been read.
                String password = passwordFragment.binding.inputPasswordED.getText().toString();
                PasswordCheckCallback check = new PasswordCheckCallback(activity, password);
                // The click returns at once. The result reaches the activity only through the
                // callback, after the launched work has finished.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new PasswordLoader((r.p.b.l<String, Unit>) check::invoke, null));
                return;
            }
            throw null;
        }
        activity.attachPasswordFragmentWhenReady();
    }

    public PasswordButtonClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }
}

package app.listener;

import android.util.Base64;
import android.view.View;

import app.ui.binding.LoginBinding;
import common.ext.ViewExtKt;

import com.cynezo.browser.R;
import com.cynezo.browser.activities.SettingsActivity;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Click handler for the set-password form: 0 back and 1 save take the fragment, 2 cancel takes
 * its binding.
 */
public final class SetPasswordFragment$ClickListener implements View.OnClickListener {
    public final Object owner;

    public final int kind;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 2) {
            // Cancel does what the back arrow does.
            ((LoginBinding) this.owner).logoImage.callOnClick();
            return;
        }
        SetPasswordFragment fragment = (SetPasswordFragment) this.owner;
        SettingsActivity activity = fragment.communicator;
        if (i == 1) {
            String password = fragment.binding.passwordField.getText().toString();
            // Emptiness is checked before the match, so an empty form shows only the
            // empty-password message.
            if (password.isEmpty()) {
                fragment.showPasswordError(activity.getString(R.string.passwordEmpty));
                return;
            }
            // The text in usernameField must equal the password exactly; case and spaces both
            // count.
            if (!password.equals(fragment.binding.usernameField.getText().toString())) {
                fragment.showPasswordError(activity.getString(R.string.passwordMismatch));
                return;
            }
            // Only the Base64 ciphertext is handed on; this listener passes no plain password to
            // the activity.
            activity.setPasswordEnabled(true, encrypt(password));
        } else if (i != 0) {
            // Any kind other than 0, 1 or 2 throws a NullPointerException on click.
            throw null;
        }
        // Reached by both save and back: the form closes and the settings rows take taps again.
        activity.enableAllChildren();
        ViewExtKt.hideKeyboard(activity, activity.binding.iconImage);
        activity.showPasswordSetting();
        if (i == 0) {
            // Leaving without saving puts the switch back to the stored state.
            activity.settingsVM.loadPasswordAuth();
        }
    }

    /**
     * Encrypts the way PasswordCheckCallback decrypts: Blowfish/CBC with a zero IV, then Base64.
     */
    public static String encrypt(String password) {
        try {
            Cipher cipher = Cipher.getInstance("Blowfish/CBC/PKCS5Padding");
            // PasswordCheckCallback must use the same key bytes, mode and IV, or the stored text
            // will not decrypt.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("MyKey".getBytes(StandardCharsets.UTF_8), "Blowfish"),
                    new IvParameterSpec(new byte[8]));
            // For "secret", 6 bytes pad to one 8-byte block, which Base64 turns into 12 characters
            // plus the trailing newline DEFAULT adds.
            return Base64.encodeToString(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
        } catch (GeneralSecurityException exception) {
            // Cipher failures are rethrown unchecked; no value is returned for them.
            throw new IllegalStateException(exception);
        }
    }

    public SetPasswordFragment$ClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}

/*
 * Acts as a one-argument callback on the stored encrypted password. It Base64-decodes the value,
 * decrypts it with Blowfish in CBC mode with PKCS5 padding, and compares the UTF-8 text with the
 * password that was entered. A mismatch only shows a toast. A match either marks the password
 * verified and moves on to the fingerprint prompt, when the activity is initialized and
 * authentication is not complete, or starts HomeActivity and finishes the auth activity. A null
 * value shows the unable-to-proceed toast instead.
 */
package app.browser.listeners;

import android.content.Intent;
import android.util.Base64;
import android.widget.ImageView;

import com.cynezo.browser.R;
import com.cynezo.browser.activities.AuthActivity;
import com.cynezo.browser.activities.HomeActivity;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import common.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

/**
 * Decrypts the stored password value and compares it with the given password.
 * @property activity AuthActivity
 * @property password String
 */
public final class PasswordCheckCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public PasswordCheckCallback(AuthActivity authActivity, String string) {
        super(1);
        activity = authActivity;
        password = string;
    }

    /**
     * Decode the value and compare it with the password
     * @param value String
     */
    @Override
    public Unit invoke(String value) {
        try {
            // avoid null parameters
            if (value == null) {
                // A null stored value ends the check here, without any decoding or comparison.
                ViewExtKt.showToast(activity, R.string.unableToProceed);
                return Unit.INSTANCE;
            }

            Intrinsics.checkNotNullParameter(value, "value");
            Charset charset = Charsets.UTF_8;
            // A flag of 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException,
            // which is rethrown unchanged by the catch below.
            byte[] decoded = Base64.decode(value, 0);
            Intrinsics.checkNotNullExpressionValue(decoded, "Base64.decode(value, Base64.DEFAULT)");

            // SecretKeySpec uses these UTF-8 bytes directly as the key, with no derivation step.
            byte[] paddedKey = "MyKey".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(paddedKey, "(this as java.lang.String).getBytes(charset)");

            SecretKeySpec keyspec = new SecretKeySpec(paddedKey, "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish/CBC/PKCS5Padding");

            // CBC needs an IV as long as the cipher block, and the Blowfish block is 8 bytes; any
            // other length makes init throw.
            byte[] dummyInitializationVector = new byte[8];
            cipher.init(Cipher.DECRYPT_MODE, keyspec, new IvParameterSpec(dummyInitializationVector));

            // doFinal strips the PKCS5 padding; data encrypted under another key or IV usually
            // fails here with BadPaddingException, which propagates rather than showing a toast.
            byte decoded2[] = cipher.doFinal(decoded);
            Intrinsics.checkNotNullExpressionValue(decoded2, "cipher.doFinal(values)");
            String decryptedPassword = new String(decoded2, charset);

            // areEqual also tolerates a null entered password.
            if (!Intrinsics.areEqual(password, decryptedPassword)) { // if both passwords aren't equal
                // show bad password and don't authenticate
                ViewExtKt.showToast(activity, R.string.incorrectPassword);
            } else {
                // Password success goes on to the fingerprint prompt only during an initialized,
                // unfinished authentication; otherwise the user is sent straight to the home
                // screen.
                if ((activity.initialized && !activity.authCompleted)) {

                    // mark the password as verified
                    activity.passwordVerified = true;

                    // hide the password icon
                    ImageView passwordIcon = AuthActivity.getBinding(activity).backgroundImage;
                    Intrinsics.checkNotNullExpressionValue(passwordIcon, "binding.authTypePassword");
                    ViewExtKt.hideView(passwordIcon);

                    // accept password verification
                    activity.showFingerprintPrompt();
                    ViewExtKt.showToast(activity, R.string.passwordAuthenticated);

                } else {

                    // begin the main activity, user authenticated
                    Intent startMain = new Intent(activity, HomeActivity.class);
                    activity.startActivity(startMain);
                    // Finishing removes the auth screen from the back stack, so pressing back from
                    // home does not return to it.
                    activity.finish();

                }
            }

            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Every failure, checked cipher exceptions included, leaves as the original throwable.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked cipher exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is; the
        // RuntimeException return type exists only so that callers can write throw.
        throw (T) thrown;
    }

    public final AuthActivity activity;

    public final String password;

}

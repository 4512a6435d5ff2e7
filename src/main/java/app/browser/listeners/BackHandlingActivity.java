/*
 * Sends the system back press to handleBack, which each subclass defines, instead of the default
 * back behavior.
 */
package app.browser.listeners;

public abstract class BackHandlingActivity extends androidx.appcompat.app.AppCompatActivity {
    public abstract void handleBack();

    @Override
    public void onBackPressed() {
        handleBack();
    }
}

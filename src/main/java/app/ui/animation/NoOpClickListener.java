/*
 * Shared stateless click listener whose onClick does nothing, so attached views consume clicks
 * with no effect.
 */
package app.ui.animation;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public final static NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public void onClick(View view) {
    }
}

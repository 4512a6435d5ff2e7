package app.browser.listeners

import android.widget.RelativeLayout
import com.cynezo.browser.activities.HomeActivity

class QueryLayoutFixer(private val activity: HomeActivity) : Runnable {
    override fun run() {
        // Will throw ClassCastException at runtime if the query view's parent is not a
        // RelativeLayout.
        val queryTextView = HomeActivity.getBinding(activity).queryTV
        // the query view is expected to sit in a RelativeLayout
        val params = queryTextView.layoutParams as RelativeLayout.LayoutParams
    }
}

package app.listener

import android.view.View
import app.browser.listeners.QueryFragmentLambda
import com.cynezo.browser.activities.HomeActivity

/**
 * Click listener that exits the query fragment
 * shown by the home activity.
 */
class ActivityClickListener(private val owner: QueryFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // if the home activity shows a query fragment -> exit it
        if (owner.activity is HomeActivity) {
            val activity = owner.activity as HomeActivity
            val queryFragment = activity.queryFragment
            // Nothing to exit when no query fragment is attached.
            if (queryFragment != null) {
                queryFragment
                        .exitWithReveal(false, Callback(QueryFragmentLambda(queryFragment, activity)))
            }
        }
    }

}

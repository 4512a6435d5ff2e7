/*
 * Handles a string tag chosen for the activity's current address. The save-image tag queues a
 * system download into the public Downloads folder, and the open tag loads that address in the
 * activity. Both branches act only when UrlUtil accepts activity.currentUrl; otherwise they fall
 * through to a shared snackbar. Any other tag is ignored.
 */
package app.browser.listeners

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.cynezo.browser.R
import com.cynezo.browser.activities.HomeActivity
import app.config.FileDownloadListener
import app.config.UrlUtil
import p.a.f.e.b

class DownloadActionHandler(@JvmField val activity: HomeActivity) : b {

    override fun a(value: Any) {
        // The value must be a String; any other type throws ClassCastException here.
        val action = value as String

        if (action == activity.getString(R.string.saveImage)) {
            if (UrlUtil.isValidUrl(activity.currentUrl)) {


                val manager: FileDownloadListener = activity.downloadManager
                val currentUrl = activity.currentUrl
                val request = DownloadManager.Request(Uri.parse(currentUrl))
                var fileName = currentUrl.substring(currentUrl.lastIndexOf("/"), currentUrl.length)
                fileName = fileName.replace("/", "")
                if (fileName.contains("?")) {
                    fileName = fileName.substring(0, fileName.indexOf("?"))
                }

                // The notification stays visible while the download runs and after it completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

                val downloadManager = manager.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.enqueue(request)
                Toast.makeText(manager.context, manager.context.getString(R.string.downloadingFile),
                        Toast.LENGTH_LONG).show()
                return
            }
        } else if (action == activity.getString(R.string.open)) {
            if (UrlUtil.isValidUrl(activity.currentUrl)) {
                // loadUrl loads currentQuery, so the image address becomes it first, as in UrlConsumer.
                activity.currentQuery = activity.currentUrl
                activity.loadUrl(activity.currentUrl, false,
                        FlagLambda(this))
                return
            }
        } else {
            return // unrelated action tag
        }

        // Reached only when a known tag matched but the URL failed validation, because each
        // successful branch returns before this.
        Snackbar.make(HomeActivity.getBinding(activity).rootView, activity.getString(R.string.unableToSave),
                Snackbar.LENGTH_SHORT).show()
    }

}

/*
 * Implements the WebView DownloadListener callback by handing each download to the system
 * DownloadManager and showing a toast once it is queued. The file goes to the public Downloads
 * folder. Its name comes from the Content-Disposition header, or from the URL's last path segment
 * when the header is null or empty.
 */
package app.config

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.DownloadListener
import android.widget.Toast
import com.cynezo.browser.R

class FileDownloadListener(
    val context: Context
) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        val request = DownloadManager.Request(Uri.parse(url))
        val filename: String =
            if (contentDisposition.isNullOrEmpty()) {
                var fileName = ""
                // A null url leaves the name empty.
                if (url != null) {
                    fileName = url.substring(url.lastIndexOf("/"), url.length)
                    fileName = fileName.replace("/", "")
                    if (fileName.contains("?")) {
                        fileName = fileName.substring(0, fileName.indexOf("?"))
                    }
                }
                fileName
            } else if (contentDisposition != null && contentDisposition.contains("filename")) {
                // Everything from the first = onward is kept, then quotes and = signs are
                // stripped. For example, attachment; filename="a.pdf" becomes ="a.pdf" and then
                // a.pdf.
                var fileName = contentDisposition.substring(
                    contentDisposition.indexOf("="),
                    contentDisposition.length
                )
                fileName = fileName.replace("\"", "")
                fileName = fileName.replace("=", "")
                fileName
            } else {
                // A header without "filename" is used as the name as is.
                contentDisposition ?: ""
            }

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, lastPathSegment(filename))
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
        Toast.makeText(context, context.getString(R.string.downloadingFile), Toast.LENGTH_LONG)
            .show()
    }

    /**
     * Keeps only the text after the last / or \ and maps . or .. to an empty name. A name such as
     * ../x/y.pdf is therefore saved as y.pdf inside Downloads.
     */
    private fun lastPathSegment(name: String): String {
        val base = name.substringAfterLast('/').substringAfterLast('\\')
        return if (base == "." || base == "..") "" else base
    }
}

/*
 * Robolectric tests of the browser screen, HomeActivity. Each test starts the activity and waits
 * for the first load. It then calls the WebView client, chrome client, download and long-click
 * listeners directly, and checks what the shadow WebView, DownloadManager, dialogs and toasts
 * recorded. The search page at localhost:8080 is the start page, and search text goes to it as a
 * percent-encoded q parameter. One test runs a local HTTP server to check that a typed address
 * loads only when it answers.
 */
package com.cynezo.browser

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.db.dao.AuthDaoImpl
import app.db.entity.HomepageEntity
import app.db.holder.DatabaseHolder
import app.listener.QueryFragment
import app.net.SettingsViewModel
import com.cynezo.browser.activities.HomeActivity
import com.google.android.material.snackbar.Snackbar
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    /**
     * Start page the activity loads when no homepage is stored; search text is appended after
     * searchPrefix.
     */
    private val searchUrl = "http://localhost:8080/"
    private val searchPrefix = searchUrl + "search?q="

    /**
     * Returns only once the WebView has loaded something, so every test begins after the start
     * page load.
     */
    private fun start(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        .also { a -> waitFor { loaded(a) != null } }

    private fun loaded(a: HomeActivity): String? = shadowOf(a.binding.mainWV).lastLoadedUrl

    /**
     * Reads back every queued download request from the shadow DownloadManager, by id from 0 up to
     * the request count minus one.
     */
    private fun downloads(a: HomeActivity) = shadowOf(a.getSystemService(DownloadManager::class.java))
        .let { d -> (0 until d.requestCount).map { shadowOf(d.getRequest(it.toLong())) } }

    private fun queryFragment(a: HomeActivity) =
        a.supportFragmentManager.findFragmentById(R.id.queryFragmentContainer) as QueryFragment?

    private fun openQuery(a: HomeActivity): View {
        a.binding.queryTV.performClick()
        // Idling the main looper runs the pending fragment transaction so the query fragment
        // exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return queryFragment(a)!!.requireView()
    }

    private fun submit(a: HomeActivity, text: String) {
        val field = openQuery(a).requireViewById<EditText>(R.id.queryED)
        field.setText(text)
        // Sends the search action the way the keyboard would, which is how the query screen
        // submits.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun longPress(a: HomeActivity, extra: String): AlertDialog {
        shadowOf(a.binding.mainWV).setHitTestResult(ShadowWebView.createHitTestResult(5, extra))
        // WebView.performLongClick goes through Chromium's provider, absent here: deliver its listener call.
        shadowOf(a.binding.mainWV).onLongClickListener.onLongClick(a.binding.mainWV)
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    private fun assertButton(button: ImageView, on: Boolean) {
        assertEquals(on, button.isEnabled)
        // An enabled history button has no colour filter and a disabled one has one, so both
        // checks must agree with the expected state.
        assertEquals(on, button.colorFilter == null)
    }

    /**
     * Lists a view and all of its descendants, depth first.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun startWipesWebDataLoadsSearchPageAndAppliesCookiePreference() {
        CookieManager.getInstance().setCookie(searchUrl, "session=1")
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // The cookie preference is read at start and again on resume, as the pause and resume
        // below show.
        prefs.edit().putBoolean("accept_cookies", false).commit()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val web = shadowOf(controller.get().binding.mainWV)
        waitFor { web.lastLoadedUrl == searchUrl }
        // Start clears history, cache and form data, and removes the cookie set before launch.
        assertTrue(web.wasClearHistoryCalled() && web.wasClearCacheCalled() && web.wasClearFormDataCalled())
        assertFalse(CookieManager.getInstance().hasCookies())
        assertFalse(CookieManager.getInstance().acceptCookie())
        prefs.edit().putBoolean("accept_cookies", true).commit()
        controller.pause().resume()
        assertTrue(CookieManager.getInstance().acceptCookie())
    }

    @Test
    fun storedHomepageIsLoadedAtStart() {
        val home = "http://localhost:8080/home"
        val store = (RuntimeEnvironment.getApplication() as MainApp).appComponent.preferencesManager()
        // The homepage is saved through the settings view model, and the test waits until the DAO
        // returns it so the activity finds it at start.
        SettingsViewModel(store).updateHomepage(HomepageEntity().apply { homepageURL = home })
        val dao = DatabaseHolder.db.getAuthDao() as AuthDaoImpl
        waitFor { offMain { dao.getHomepage()?.homepageURL } == home }
        val a = start()
        waitFor { loaded(a) == home }
    }

    @Test
    fun pageLoadShowsAddressProgressAndHistoryButtons() {
        val a = start()
        val web = a.binding.mainWV
        val page = "http://localhost:8080/page"
        // Page events are delivered by calling the activity's WebView client directly.
        a.client.onPageStarted(web, page, null)
        assertEquals(page, a.binding.queryTV.text.toString())
        assertEquals(View.VISIBLE, a.binding.progressBar.visibility)
        // Progress 42 appears in the title as the percentLoaded text.
        shadowOf(web).webChromeClient.onProgressChanged(web, 42)
        assertEquals(a.getString(R.string.percentLoaded, 42), a.binding.titleText.text.toString())
        // Two history entries with the current page last enable back and disable forward. After
        // finishing on the first entry, the two buttons swap.
        shadowOf(web).pushEntryToHistory(searchUrl)
        shadowOf(web).pushEntryToHistory(page)
        a.client.onPageFinished(web, page)
        assertEquals(View.GONE, a.binding.progressBar.visibility)
        assertButton(a.binding.goBack, true)
        assertButton(a.binding.goForward, false)
        a.binding.goBack.performClick()
        assertEquals(1, shadowOf(web).goBackInvocations)
        a.client.onPageFinished(web, searchUrl)
        assertButton(a.binding.goBack, false)
        assertButton(a.binding.goForward, true)
        a.binding.goForward.performClick()
        assertEquals(1, shadowOf(web).goForwardInvocations)
    }

    @Test
    fun failedLoadShowsErrorPageUnlessCodeIsMinusOne() {
        val a = start()
        fun error(code: Int) = object : WebResourceError() {
            override fun getErrorCode() = code
            override fun getDescription() = "failed"
        }
        // An error with code -1 loads no error page, so the start page stays.
        a.client.onReceivedError(a.binding.mainWV, null, error(-1))
        assertEquals(searchUrl, loaded(a))
        val image = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(searchUrl + "pic.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Errors on subresources such as this image are ignored too. Only a main-frame error, here
        // a null request, replaces the page with the bundled error page.
        a.client.onReceivedError(a.binding.mainWV, image, error(-2))
        assertEquals(searchUrl, loaded(a))
        a.client.onReceivedError(a.binding.mainWV, null, error(-2))
        assertEquals("file:///android_asset/error_page.html", loaded(a))
    }

    @Test
    fun pullToRefreshReloadsCurrentAddress() {
        val a = start()
        val page = "http://localhost:8080/page"
        a.client.onPageStarted(a.binding.mainWV, page, null)
        // Refreshing is switched on first, so the check below proves the listener turns it off.
        a.binding.refreshLayout.isRefreshing = true
        // The refresh listener is read from SwipeRefreshLayout's private field and called, since
        // no swipe gesture is simulated.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(a.binding.refreshLayout, "mListener").onRefresh()
        assertEquals(page, loaded(a))
        assertFalse(a.binding.refreshLayout.isRefreshing)
    }

    @Test
    fun queryScreenEditsClosesAndSearchesText() {
        val a = start()
        a.client.onPageStarted(a.binding.mainWV, searchUrl, null)
        val screen = openQuery(a)
        val field = screen.requireViewById<EditText>(R.id.queryED)
        // Opening the query screen fills its field with the current page address.
        assertEquals(searchUrl, field.text.toString())
        screen.requireViewById<View>(R.id.clearQuery).performClick()
        assertEquals("", field.text.toString())
        screen.requireViewById<View>(R.id.backFromQueryFragment).performClick()
        waitFor { queryFragment(a) == null }
        submit(a, "cats & dogs")
        // The text is percent-encoded: space becomes %20 and & becomes %26. The query screen
        // closes after submitting.
        waitFor { loaded(a) == searchPrefix + "cats%20%26%20dogs" }
        assertNull(queryFragment(a))
    }

    @Test
    fun typedAddressLoadsOnlyWhenItAnswers() {
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A length of -1 sends the status with no body.
        server.createContext("/ok") { it.sendResponseHeaders(200, -1); it.close() }
        server.createContext("/missing") { it.sendResponseHeaders(404, -1); it.close() }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            val a = start()
            submit(a, "$base/ok")
            waitFor { loaded(a) == "$base/ok" }
            submit(a, "$base/missing")
            // A 404 answer makes the typed address be searched instead, encoded with Uri.encode.
            waitFor { loaded(a) == searchPrefix + Uri.encode("$base/missing") }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun longPressOnImageSavesOrOpensIt() {
        val a = start()
        val image = "http://localhost:8080/img/pic.png?size=2"
        val dialog = longPress(a, image)
        // The dialog title names the file by the URL's last path segment without its query:
        // pic.png.
        assertEquals(a.getString(R.string.saveActionMessage, "pic.png"), shadowOf(dialog).title.toString())
        shadowOf(dialog).clickOnItem(0)
        // Item 0 queues a download of the full image URL, query included; item 1 opens the image
        // in the WebView.
        assertEquals(listOf(image), downloads(a).map { it.uri.toString() })
        assertEquals(a.getString(R.string.downloadingFile), ShadowToast.getTextOfLatestToast())
        shadowOf(longPress(a, image)).clickOnItem(1)
        waitFor { loaded(a) == image }
    }

    @Test
    fun savingAnInvalidImageAddressShowsSnackbar() {
        val a = start()
        // A relative address cannot be downloaded: the failure shows as a Snackbar and nothing is
        // queued.
        shadowOf(longPress(a, "images/pic.png")).clickOnItem(0)
        // The Snackbar is found by walking the decor view tree for its layout and then its text
        // views.
        waitFor {
            views(a.window.decorView).filterIsInstance<Snackbar.SnackbarLayout>()
                .flatMap { views(it) }.filterIsInstance<TextView>()
                .any { it.text.toString() == a.getString(R.string.unableToSave) }
        }
        assertEquals(0, downloads(a).size)
    }

    @Test
    fun pageDownloadIsNamedFromHeaderOrUrl() {
        val a = start()
        val listener = shadowOf(a.binding.mainWV).downloadListener
        // The name comes from the Content-Disposition header when it has one, otherwise from the
        // URL's last path segment without its query: report.pdf, data.csv, notes.txt. Empty and
        // null headers both fall back to the URL.
        listener.onDownloadStart("http://localhost:8080/get?id=7", "ua", "attachment; filename=\"report.pdf\"", "application/pdf", 10)
        listener.onDownloadStart("http://localhost:8080/files/data.csv?v=2", "ua", "", "text/csv", 10)
        listener.onDownloadStart("http://localhost:8080/files/notes.txt", "ua", null, "text/plain", 10)
        assertEquals(listOf("report.pdf", "data.csv", "notes.txt"), downloads(a).map { it.destination.lastPathSegment })
        assertEquals(a.getString(R.string.downloadingFile), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun fullScreenVideoReplacesPageUntilHidden() {
        val a = start()
        val chrome = shadowOf(a.binding.mainWV).webChromeClient
        val video = View(a)
        // The custom view takes over the content frame and the WebView is hidden. Hiding it
        // empties the frame and shows the WebView again.
        chrome.onShowCustomView(video) {}
        assertEquals(video, a.binding.contentFrame.getChildAt(0))
        assertEquals(View.VISIBLE, a.binding.contentFrame.visibility)
        assertEquals(View.GONE, a.binding.mainWV.visibility)
        chrome.onHideCustomView()
        assertEquals(0, a.binding.contentFrame.childCount)
        assertEquals(View.GONE, a.binding.contentFrame.visibility)
        assertEquals(View.VISIBLE, a.binding.mainWV.visibility)
    }

    @Test
    fun backWipesWebDataAndClosesTask() {
        val a = start()
        CookieManager.getInstance().setCookie(searchUrl, "session=1")
        // Back clears cookies and finishes the activity instead of stepping back through the
        // WebView history.
        a.onBackPressed()
        assertFalse(CookieManager.getInstance().hasCookies())
        assertTrue(a.isFinishing)
    }
}

/*
 * A private-browsing Android screen built around one WebView: it erases history, caches, cookies,
 * web storage and saved credentials when created and again in handleBack, which then finishes the
 * task's activities. onCreate connects the WebView clients, the download listener and the choice
 * dialog to listener and consumer objects that receive this activity. A query submitted through
 * onResult goes to loadUrl. loadUrl either checks a URL-shaped input on an IO thread or writes
 * fingerAuthResult on SettingsState, which SearchLoadConsumer observes. The companion's static
 * helpers let those listeners reach the binding, the navigation buttons and the query text, and
 * onResume re-reads the cookie preference on every return to the foreground.
 */
package com.cynezo.browser.activities

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebViewDatabase

import androidx.core.content.ContextCompat

import com.cynezo.browser.MainApp
import com.cynezo.browser.R

import app.browser.listeners.BackHandlingActivity
import app.browser.listeners.CustomViewConsumer
import app.browser.listeners.DownloadActionHandler
import app.browser.listeners.HomeLongClickListener
import app.browser.listeners.PageLoadedConsumer
import app.browser.listeners.PageRefreshListener
import app.browser.listeners.ProgressConsumer
import app.browser.listeners.QueryLayoutFixer
import app.browser.listeners.QuerySubmitClickListener
import app.browser.listeners.SearchLoadConsumer
import app.browser.listeners.SettingsOpenClickListener
import app.browser.listeners.UrlConsumer
import app.browser.listeners.UrlLoadConsumer
import app.callback.Listener
import app.config.ChoiceDialog
import app.config.FileDownloadListener
import app.config.PreferencesStore
import app.config.UrlUtil
import app.di.PreferencesModule
import app.listener.QueryFragment
import app.net.AuthFailureObserver
import app.net.AuthSuccessObserver
import app.net.EmptyAction
import app.net.HomepageLoader
import app.net.SettingsState
import app.net.UrlChecker
import app.ui.animation.HeightUpdateListener
import app.ui.binding.BrowserBinding as ActivityHomeBinding
import common.ext.dpToPx
import common.ext.disableView
import common.ext.enableView
import common.ext.hideKeyboard
import common.ext.hasText
import common.ext.showView
import app.web.FullscreenWebChromeClient
import app.web.PageWebViewClient

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.NavigationButtonListener

class HomeActivity : BackHandlingActivity(),
    Listener {

    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun getBinding(activity: HomeActivity): ActivityHomeBinding {
            return activity.binding
        }

        /**
         * Enables or greys out each arrow from the WebView's own history, since onCreate starts
         * both disabled after wiping history.
         */
        @JvmStatic
        fun updateNavigationButtons(activity: HomeActivity) {
            activity.setBackEnabled(activity.binding.mainWV.canGoBack())
            activity.setForwardEnabled(activity.binding.mainWV.canGoForward())
        }

        /**
         * The bundled error page URL is ignored, so the bar keeps showing the last real address.
         * Empty text clears the visible field but leaves currentQuery unchanged: "" after
         * "example.com" shows a blank bar while currentQuery stays "example.com".
         */
        @JvmStatic
        fun updateQueryText(activity: HomeActivity, text: String) {
            val errorPageUrl = "file:///android_asset/error_page.html"
            if (text != errorPageUrl) {
                if (text.isNotEmpty()) {
                    activity.currentQuery = text
                }
                activity.binding.queryTV.text = text
            }
        }
    }


    /**
     * Plain JVM fields so the listener classes can read and write them directly.
     */
    @JvmField var currentQuery = ""
    @JvmField var currentUrl = ""
    private lateinit var prefsManager: PreferencesStore
    // Duration used for animating height changes, in milliseconds
    private val animDuration = 200
    @JvmField val hideDuration = 200
    @JvmField val collapseDelay = 60
    // Target height of the bar wrapper when shown
    private val barHeightDp = 130 // DP

    /**
     * Assigned in onCreate, and every method here reads it, so any call before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHomeBinding
    lateinit var client: PageWebViewClient
    private lateinit var chromeClient: FullscreenWebChromeClient
    lateinit var downloadManager: FileDownloadListener
    lateinit var alertDialogManager: ChoiceDialog
    private lateinit var homeVM: SettingsState
    @JvmField var queryFragment: QueryFragment? = null
    @JvmField var settingsIntent: Intent? = null

    /**
     * Repeats the wipe from onCreate and then calls finishAffinity, so going back closes the
     * browser rather than stepping through page history. The cookie removals take a null callback,
     * so they complete without notifying anyone.
     */
    public override fun handleBack() {
        // clear all private data i.e. cookies, caches etc
        binding.mainWV.run {
            clearHistory()
            clearCache(true)
            clearFormData()
            clearMatches()
            clearSslPreferences()
        }
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().removeSessionCookies(null)
        WebViewDatabase.getInstance(this).clearFormData()
        WebViewDatabase.getInstance(this).clearHttpAuthUsernamePassword()
        WebViewDatabase.getInstance(this).clearUsernamePassword()
        finishAffinity()
    }

    /**
     * Animates the bar from its current height to 130 dp and sends each animated value to
     * HeightUpdateListener. If the bar is already that tall, start and end are equal and nothing
     * visibly changes. The progress bar appears at once instead of after the animation.
     */
    fun showToolbar() {
        val toolbar = binding.toolbarLayout
        val startHeight = toolbar.height
        val endHeight = dpToPx(this, barHeightDp)
        val toolbarAnimator = ValueAnimator.ofInt(startHeight, endHeight)
        toolbarAnimator.addUpdateListener(HeightUpdateListener(toolbar))
        toolbarAnimator.interpolator = DecelerateInterpolator()
        toolbarAnimator.duration = animDuration.toLong()
        toolbarAnimator.start()
        showView(binding.progressBar)
    }

    fun loadUrl(input: String, isSearch: Boolean, assert: () -> Boolean) {
        if (assert()) {
            showToolbar()
            with(homeVM) {
                if (isSearch) {
                    if (UrlUtil.isUrl(input)) {
                        val url = input.prepare()
                        Observable.create(UrlChecker(url))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                AuthSuccessObserver(this),
                                AuthFailureObserver(this),
                                EmptyAction.INSTANCE
                            )
                        // Early return: on the URL path fingerAuthResult is not written here.
                        return
                    }
                    fingerAuthResult.value = false
                } else {
                    fingerAuthResult.value = true
                }
            }
        }
    }

    // Adds missing "www." and "https://" prefixes
    private fun String.prepare(): String {
        var url = this
        if (!url.startsWith("www") && !url.startsWith("http")) {
            url = "www.$url"
        }
        if (!url.startsWith("http")) {
            url = "https://$url"
        }
        return url
    }

    /**
     * Method sets state of back button
     * Takes parameter to set state
     *
     * @param on
     */
    internal fun setBackEnabled(on: Boolean) {
        if (on) {
            binding.goBack.colorFilter = null
            enableView(binding.goBack)
        } else {
            // SRC_IN paints every opaque pixel grey, and clearing the filter on enable restores
            // the original icon colour.
            binding.goBack.setColorFilter(
                ContextCompat.getColor(this, R.color.colorGrey),
                PorterDuff.Mode.SRC_IN
            )
            disableView(binding.goBack)
        }
    }

    /**
     * Method sets state of forward button
     * Takes parameter to set state
     *
     * @param on
     */
    internal fun setForwardEnabled(on: Boolean) {
        if (on) {
            binding.goForward.colorFilter = null
            enableView(binding.goForward)
        } else {
            disableView(binding.goForward)
            binding.goForward.setColorFilter(
                ContextCompat.getColor(this, R.color.colorGrey),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * The fragment is removed if present, but the reference is kept. currentQuery is set even when
     * the hasText check later stops a blank query from loading.
     */
    override fun onResult(searchQuery: String) {
        queryFragment?.run {
            supportFragmentManager.beginTransaction().remove(this).commit()
        }
        hideKeyboard(this, binding.queryTV)
        currentQuery = searchQuery
        loadUrl(searchQuery, isSearch = true) { searchQuery.hasText() }
    }

    /**
     * Order matters: binding must be set before any view access, and client must be created before
     * client.run and its subjects are used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application's component must also implement PreferencesModule, or this cast throws
        // ClassCastException.
        with((application as MainApp).getAppComponent() as PreferencesModule) {
            homeVM = SettingsState()
            chromeClient = FullscreenWebChromeClient()
            prefsManager = preferencesManager()
            with(ActivityHomeBinding.inflate(layoutInflater)) {
                binding = this
                setContentView(binding.root)
            }
            with(this@HomeActivity) {
                settingsIntent = Intent(this, SettingsActivity::class.java)
                binding.mainWV.setOnLongClickListener(HomeLongClickListener(this))
                // Starts every session from an empty WebView state, matching what handleBack
                // erases.
                binding.mainWV.run {
                    clearHistory()
                    clearCache(true)
                    clearFormData()
                    clearMatches()
                    clearSslPreferences()
                }
                WebStorage.getInstance().deleteAllData()
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().removeSessionCookies(null)
                WebViewDatabase.getInstance(this).clearFormData()
                WebViewDatabase.getInstance(this).clearHttpAuthUsernamePassword()
                WebViewDatabase.getInstance(this).clearUsernamePassword()
                with(binding.mainWV) {
                    // LOAD_NO_CACHE keeps pages from being served from the cache the wipe just
                    // cleared.
                    settings.cacheMode = WebSettings.LOAD_NO_CACHE
                    settings.savePassword = false
                    settings.saveFormData = false
                    binding.refreshLayout.setOnRefreshListener(PageRefreshListener(this@HomeActivity))
                    // The same PageWebViewClient instance is kept in client so its started and
                    // finished subjects can be subscribed below.
                    with(PageWebViewClient(this)) {
                        client = this
                        setWebViewClient(this)
                    }
                    settings.javaScriptEnabled = true
                    client.run {
                        setWebChromeClient(chromeClient)
                        // Gives the chrome client the frame it places full-screen custom views
                        // into.
                        chromeClient.customViewContainer = binding.contentFrame
                    }
                }
                with(FileDownloadListener(this)) {
                    downloadManager = this
                    binding.mainWV.setDownloadListener(downloadManager)
                }
                alertDialogManager = ChoiceDialog(this)
                // Bound to this activity's lifecycle, so SearchLoadConsumer only receives values
                // while the activity is at least started.
                homeVM.fingerAuthResult.observe(
                    this@HomeActivity,
                    SearchLoadConsumer(this)
                )
                client.startedSubject.subscribe(UrlLoadConsumer(this))
                client.finishedSubject.subscribe(PageLoadedConsumer(this))
                chromeClient.progressSubject.subscribe(ProgressConsumer(this))
                alertDialogManager.items.subscribe(DownloadActionHandler(this))
                chromeClient.fullscreenSubject.subscribe(CustomViewConsumer(this))
                binding.queryTV.setOnClickListener(QuerySubmitClickListener(this))
                // Both arrows use the same listener class, told apart only by the first argument 0
                // or 1.
                binding.goBack.setOnClickListener(NavigationButtonListener(0, this))
                binding.goForward.setOnClickListener(NavigationButtonListener(
                    1,
                    this
                ))
                binding.menuButton.setOnClickListener(SettingsOpenClickListener(this))
                // Subscribed before the loader starts on the next line, so the consumer is already
                // attached when the loader can emit.
                homeVM.homepageSubject.subscribe(UrlConsumer(this))
                // Runs on GlobalScope's default dispatcher, not tied to this activity's lifecycle.
                GlobalScope.launch { HomepageLoader(homeVM, null).h(Unit) }
                // History was just cleared, so neither direction is possible yet.
                setBackEnabled(false)
                setForwardEnabled(false)
                // post defers QueryLayoutFixer until after the view has been laid out.
                binding.queryTV.post(QueryLayoutFixer(this))
            }
        }
    }

    /**
     * Re-read on every resume so a change made in SettingsActivity takes effect on return; the
     * default is true when the key is absent.
     */
    override fun onResume() {
        super.onResume()
        CookieManager.getInstance().setAcceptCookie(
            prefsManager.preferences.getBoolean(
                "accept_cookies",
                true
            )
        )
    }

}

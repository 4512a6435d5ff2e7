/*
 * One smoke test starts at AuthActivity and follows the app's own navigation. Each pass pumps the
 * main looper, takes any activity the application asked to start and builds it, which resets the
 * quiet count. The run ends after 20 quiet passes in a row or 200 passes in all. The last activity
 * built is then dumped as its visible texts and drawn to a PNG.
 */
package com.cynezo.browser

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cynezo.browser.activities.AuthActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app in its host: Robolectric creates MainApp and the launcher activity, and this
 * plays the host's part only, launching each activity that the app starts, until the screen
 * settles. It prints the resumed activity and the texts on screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        var quiet = 0
        // Each pass sleeps 50 ms of real time and advances the looper 100 ms, so 20 quiet passes
        // mean about one second real and two seconds of looper time.
        for (step in 0 until 200) {
            if (quiet >= 20) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Taking the intent clears it; an intent without a component counts as a quiet pass.
            val next: Intent? = shadowOf(activity.application).nextStartedActivity
            if (next?.component != null) {
                // asSubclass throws if the named class is not an Activity.
                val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(type, next).setup().get()
                quiet = 0
            } else {
                quiet++
            }
        }
        println("Resumed activity: " + activity.javaClass.name)
        texts(activity.window.decorView).forEach { println("  text: $it") }
        val root = activity.window.decorView
        // Native graphics mode makes draw produce real pixels; createBitmap throws if the decor
        // view has zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Resolved against the test's working directory.
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }

    /**
     * Hidden views are dropped together with their children; a view's text wins over its hint, and
     * blank views without a hint give nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view is TextView && !view.hint.isNullOrBlank() -> listOf("(hint) " + view.hint)
        else -> emptyList()
    }
}

package com.cynezo.browser

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Runs the main looper, giving background threads real time, until condition holds. */
fun waitFor(timeoutMs: Long = 5000, condition: () -> Boolean) {
    // The condition is checked before the deadline, so it is tried at least once even with a zero
    // timeout.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
        Thread.sleep(20)
    }
}

/** Lets queued work, animations included, run for the given time. */
fun settle(ms: Long = 500) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** Room refuses the main thread, which Robolectric tests run on. */
fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().let { pool ->
    try { pool.submit(Callable(block)).get() } finally { pool.shutdown() }
}

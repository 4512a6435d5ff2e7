/*
 * Wraps a single HTTP probe of one URL as an RxJava source that emits one Boolean per
 * subscription.
 */
package app.net

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.net.HttpURLConnection
import java.net.URL

class UrlChecker(private val url: String) : ObservableOnSubscribe<Boolean> {

    // emits whether the url answers with 200 or 301
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 1000 * 1

        // Reading responseCode sends the request; the connection is closed before the result is
        // emitted.
        val responseCode = connection.responseCode
        connection.disconnect()

        emitter.onNext(responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_MOVED_PERM)
    }

}

/*
 * Single-method callback that delivers one String result to its implementer.
 */
package app.callback;

public interface Listener {
    void onResult(String value);
}

/*
 * Holds the state that the authentication observers and HomepageLoader write to: fingerAuthResult
 * gets the outcome, and homepageSubject gets the homepage URL.
 */
package app.net;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class SettingsState {
    public final MutableLiveData<Boolean> fingerAuthResult = new MutableLiveData<>();
    public final PublishSubject<String> homepageSubject;

    public SettingsState() {
        PublishSubject<String> subject = PublishSubject.create();
        r.p.c.g.d(subject, "PublishSubject.create()");
        homepageSubject = subject;
    }
}

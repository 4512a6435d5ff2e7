/*
 * Dialog click handler that turns a tapped list position into the matching string from items and
 * emits it on the owning ChoiceDialog's items subject.
 */
package app.config;

import android.content.DialogInterface;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class ChoiceClickListener implements android.content.DialogInterface.OnClickListener {

    public final ChoiceDialog dialog;

    public final String[] items;


    public ChoiceClickListener(ChoiceDialog dialog, String[] items) {
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ChoiceDialog choiceDialog = this.dialog;
        PublishSubject<String> choices = choiceDialog.items;
        // which is used directly as an index into items, so it must be below items.length.
        String str = this.items[which];
        choices.onNext(str);
    }
}

/*
 * Pairs an AlertDialog.Builder built from the given context with a PublishSubject that
 * ChoiceClickListener feeds with each chosen string.
 */
package app.config;

import android.app.AlertDialog;
import android.content.Context;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceDialog {

    public AlertDialog.Builder builder;

    public final PublishSubject<String> items;

    public ChoiceDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        builder = new AlertDialog.Builder(context);
        // Subscribers receive only the choices emitted after they subscribe.
        items = PublishSubject.create();
    }
}

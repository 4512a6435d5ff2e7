package app.config;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the dialog builder and the stream that receives the chosen item.
 */
public final class ChoiceDialog {

    public AlertDialog.Builder builder;

    public final p.a.f.i.a<String> items;

    public ChoiceDialog(Context context) {
        Intrinsics.e(context, "context");
        builder = new AlertDialog.Builder(context);
        items = new p.a.f.i.a<>();
    }
}

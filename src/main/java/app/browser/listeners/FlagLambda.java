/*
 * A zero-argument check that returns ViewExtKt.hasText of the current URL held by its
 * DownloadActionHandler's activity, boxed as a Boolean.
 */
package app.browser.listeners;

import common.ext.ViewExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagLambda extends Lambda<Boolean> implements Function0<Boolean> {
    public final DownloadActionHandler owner;

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(ViewExtKt.hasText(this.owner.activity.currentUrl));
    }

    public FlagLambda(DownloadActionHandler downloadActionHandler) {
        // super(0) declares the arity, so invoke takes no arguments.
        super(0);
        this.owner = downloadActionHandler;
    }
}

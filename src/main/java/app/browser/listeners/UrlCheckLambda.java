/*
 * A zero-argument check that returns ViewExtKt.hasText of the current query in its UrlConsumer's
 * activity, reading the query fresh on each call.
 */
package app.browser.listeners;

import common.ext.ViewExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UrlCheckLambda extends Lambda<Boolean> implements Function0<Boolean> {
    public final UrlConsumer consumer;

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(ViewExtKt.hasText(this.consumer.activity.currentQuery));
    }

    public UrlCheckLambda(UrlConsumer consumer) {
        super(0);
        this.consumer = consumer;
    }
}

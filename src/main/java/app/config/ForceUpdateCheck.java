/*
 * Completion listener for a Boolean task that checks the installed build against a remote minimum.
 * When task.m() is true, it reads the long forceUpdateVersion from the holder's config, compares
 * it with the native current version code and passes the verdict to onResult; otherwise only
 * onFallback runs.
 */
package app.config;

import com.cynezo.browser.native_.NativeFunc;

import e.d.b.x.p.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ForceUpdateCheck<TResult> implements e.d.a.b.j.c<Boolean> {

    public final RemoteConfigHolder config;

    public final Function1 onResult;

    public final Function0<Unit> onFallback;


    public ForceUpdateCheck(RemoteConfigHolder config, Function1 onResult, Function0<Unit> onFallback) {
        super();
        this.config = config;
        this.onResult = onResult;
        this.onFallback = onFallback;
    }

    @Override
    public final void a(e.d.a.b.j.h<Boolean> task) {
        long value;
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.m()) {
            m mVar = this.config.remoteConfig.g;

            // Activated values win over defaults; listeners are notified only for activated ones
            Long valueByKey = m.c(mVar.c, "forceUpdateVersion");
            if (valueByKey != null) {
                long longValue = valueByKey.longValue();
                mVar.a("forceUpdateVersion", m.b(mVar.c));
                value = longValue;
            } else {
                // This second source is used only when mVar.c has no value, and this path makes no
                // mVar.a call.
                valueByKey = m.c(mVar.d, "forceUpdateVersion");
                if (valueByKey != null) {
                    long longValue2 = valueByKey.longValue();
                    value = longValue2;

                } else {
                    m.d( "forceUpdateVersion", "Long");
                    // With the key in neither source the minimum is 0, so any non-negative version
                    // code passes.
                    value = 0;
                }
            }
            int currentVersionCode = NativeFunc.INSTANCE.getCurrentVersionCode();

            // Example: a minimum of 120 with version code 118 gives false, while 120 or 125 gives
            // true; the int is widened to long before the comparison.
            this.onResult.invoke(Boolean.valueOf(currentVersionCode >= value));
            return;
        }
        this.onFallback.invoke();
    }
}

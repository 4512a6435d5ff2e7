/*
 * Completion listener that loads the privacyHTML string once task.m() is true and hands it to
 * onResult, or calls onFallback otherwise. The value is looked up first in the JSON behind mVar.c,
 * then in the one behind mVar.d, and becomes an empty string when neither has it.
 */
package app.config;

import e.d.b.x.p.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

public final class PrivacyPolicyListener implements e.d.a.b.j.c<Boolean> {

    public final RemoteConfigHolder config;

    public final Function1<? super String, Unit> onResult;

    public final Function0<Unit> onFallback;


    public PrivacyPolicyListener(RemoteConfigHolder config, Function1<? super String, Unit> onResult, Function0<Unit> onFallback) {
        super();
        this.config = config;
        this.onResult = onResult;
        this.onFallback = onFallback;
    }

    @Override
    public final void a(e.d.a.b.j.h<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.m()) {
            m mVar = this.config.remoteConfig.g;
            String PRIVACY_HTML = "privacyHTML";
            e.d.b.x.p.f activated = m.b(mVar.c);
            String valueByKey;
            if (activated != null) {
                try {
                    // getString throws JSONException when the key is absent, which is treated the
                    // same as having no value.
                    valueByKey = activated.b.getString(PRIVACY_HTML);
                } catch (JSONException exception) {
                    valueByKey = null;
                }
            } else {
                valueByKey = null;
            }
            if (valueByKey != null) {
                // As in ForceUpdateCheck, mVar.a is called only when the value came from mVar.c.
                mVar.a(PRIVACY_HTML, m.b(mVar.c));
            } else {
                String defaultValue = null;
                e.d.b.x.p.f defaults = m.b(mVar.d);
                if (defaults != null) {
                    try {
                        defaultValue = defaults.b.getString(PRIVACY_HTML);
                    } catch (JSONException exception) {
                    }
                }
                if (defaultValue != null) {
                    valueByKey = defaultValue;
                } else {
                    // Reached only when neither source holds the key.
                    m.d(PRIVACY_HTML, "String");
                    String ZERO = "";
                    valueByKey = ZERO;
                }
            }
            // Each branch leaves a non-null string here, so this check does not throw.
            Intrinsics.checkNotNullExpressionValue(valueByKey, "remoteConfig.getString(PRIVACY_HTML)");
            this.onResult.invoke(valueByKey);
        } else {
            this.onFallback.invoke();
        }
    }
}

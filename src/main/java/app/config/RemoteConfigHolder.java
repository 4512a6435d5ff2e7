/*
 * Builds settings with a 12-hour minimum fetch interval and applies them to the remote config
 * instance kept in remoteConfig, which PrivacyPolicyListener and ForceUpdateCheck read their
 * values from.
 */
package app.config;

import com.google.android.gms.tasks.Tasks;

import e.d.b.x.k;
import e.d.b.x.n_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class RemoteConfigHolder {

    public e.d.b.x.f remoteConfig;

    public RemoteConfigHolder() {
        e.d.b.c firebaseApp = e.d.b.c.b();
        firebaseApp.a();
        e.d.b.x.f instance = firebaseApp.d_3.a(n_2.class).c();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseRemoteConfig.getInstance()");
        this.remoteConfig = instance;

        k.b builder = new k.b();
        Intrinsics.checkNotNullParameter(builder, "$receiver");

        // 12 hours is 43200 seconds; that passes the non-negative check below and is stored in
        // builder.a.
        long toSeconds = TimeUnit.HOURS.toSeconds(12);
        if (toSeconds < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + toSeconds + " is an invalid argument");
        }
        builder.a = toSeconds;

        k settings = new k(builder, null);


        Intrinsics.checkNotNullExpressionValue(settings, "builder.build()");

        // Tasks.call only schedules the work and its returned task is not kept, so the constructor
        // returns before the settings are applied.
        e.d.b.x.f remoteConfig = this.remoteConfig;
        // Applies the settings on the remote config's executor
        Tasks.call(remoteConfig.b, new e.d.b.x.e_2(remoteConfig, settings));
    }
}

/*
 * Coroutine body started by SettingsViewModel.saveFingerprintAuth. It sets the fingerprint flag on
 * the stored auth record and saves it, creating a record first when none exists. create and invoke
 * each build a fresh instance carrying the same view model and flag. invoke then calls
 * invokeSuspend directly on the calling thread and ignores the scope argument.
 */
package app.net;

import com.cynezo.browser.database.room_db.RoomDB;

import app.db.dao.AuthDaoImpl;
import app.db.entity.AuthEntity;
import app.db.holder.DatabaseHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the fingerprint authentication flag in the database.
 */
@DebugMetadata(c = "com.cynezo.browser.view_model.SettingsVM$saveFingerprintAuth$1", f = "SettingsVM.kt", l = {}, m = "invokeSuspend")
public final class FingerprintAuthSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final SettingsViewModel settingsVM;
    public final boolean enabled;

    public FingerprintAuthSaver(SettingsViewModel settingsViewModel, boolean fingerprintEnabled, Continuation continuation) {
        // Arity 2 matches Function2's scope and continuation parameters.
        super(2, continuation);
        settingsVM = settingsViewModel;
        enabled = fingerprintEnabled;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // validate
        Intrinsics.checkNotNullParameter(continuation, "completion");

        // invoke with new job
        FingerprintAuthSaver job = new FingerprintAuthSaver(settingsVM, enabled, continuation);

        // invoke
        Unit obj = Unit.INSTANCE;
        // The body runs to completion here with nothing suspended, so invoke always returns Unit.
        job.invokeSuspend(obj);
        return obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // validate
        p.a.f.g.a.C(obj);

        // save the value of fingerprint auth
        RoomDB db = DatabaseHolder.db;
        // DatabaseHolder.db must be set before this runs, or an
        // UninitializedPropertyAccessException is thrown.
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
        }
        AuthDaoImpl dao = (AuthDaoImpl) db.getAuthDao();
        AuthEntity auth = dao.getAuth();
        // With no stored record, a new AuthEntity is used, keeping whatever other field values its
        // constructor gives.
        if (auth == null) {
            auth = new AuthEntity();
        }
        // Only this flag changes, so the other fields of a stored record, such as
        // hasPasswordAuthSet, go back to saveAuth as they were read.
        auth.hasFingerprintAuthSet = enabled;
        dao.saveAuth(auth);
        return Unit.INSTANCE;
    }

    // The obj argument is ignored; the copy depends only on the captured view model and flag.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // validate
        Intrinsics.checkNotNullParameter(continuation, "completion");

        // create continuation job
        FingerprintAuthSaver job = new FingerprintAuthSaver(settingsVM, enabled, continuation);

        // return the job
        return (Continuation<Unit>) (Continuation) job;
    }
}

/*
 * Coroutine body started by SettingsViewModel.savePasswordAuth. It records whether password
 * authentication is on and, only when it is, first inserts a new AuthPasswordEntity with the given
 * password in its own transaction. When the flag is false, this code only saves the flag and
 * removes no password entry. create and invoke build fresh instances with the same three values,
 * and invoke runs invokeSuspend directly on the calling thread.
 */
package app.net;

import com.cynezo.browser.database.room_db.RoomDB;

import app.db.dao.AuthDaoImpl;
import app.db.entity.AuthEntity;
import app.db.entity.AuthPasswordEntity;
import app.db.holder.DatabaseHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the password authentication flag and, when enabled, the password itself.
 */
@DebugMetadata(c = "com.cynezo.browser.view_model.SettingsVM$savePasswordAuth$1", f = "SettingsVM.kt", l = {}, m = "invokeSuspend")
public final class PasswordAuthSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final SettingsViewModel settingsVM;
    public final boolean passwordEnabled;
    // Used only when passwordEnabled is true and otherwise ignored.
    public final String password;

    public PasswordAuthSaver(SettingsViewModel settingsViewModel, boolean hasPassword, String password, Continuation continuation) {
        super(2, continuation);
        settingsVM = settingsViewModel;
        passwordEnabled = hasPassword;
        this.password = password;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // validate
        Intrinsics.checkNotNullParameter(continuation, "completion");

        // create invoke
        PasswordAuthSaver job = new PasswordAuthSaver(settingsVM, passwordEnabled, password, continuation);
        Unit unit = Unit.INSTANCE;

        // run invoke
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // validate
        p.a.f.g.a.C(obj);

        // update password preference
        RoomDB db = DatabaseHolder.db;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
        }
        AuthDaoImpl dao = (AuthDaoImpl) db.getAuthDao();
        AuthEntity auth = dao.getAuth();
        // With no stored record, a new AuthEntity is used so the flag can still be saved.
        if (auth == null) {
            auth = new AuthEntity();
        }
        auth.hasPasswordAuthSet = passwordEnabled;
        if (passwordEnabled) {
            // A new entity is built on every enabling save, and only its password field is set
            // here.
            AuthPasswordEntity entry = new AuthPasswordEntity();
            entry.password = password;
            // Room throws on main-thread access, so this must run on a background thread.
            dao.__db.assertNotMainThread();
            dao.__db.beginTransaction();
            try {
                // If the insert throws, the transaction rolls back and the exception propagates
                // before saveAuth is called, so the flag stays unsaved as well.
                dao.__insertionAdapterOfAuthPasswordEntity.insert(entry);
                dao.__db.setTransactionSuccessful();
            } finally {
                dao.__db.endTransaction();
            }
        }
        // The auth record is saved after the password insert, so a stored true flag comes only
        // after a successful password write.
        dao.saveAuth(auth);
        return Unit.INSTANCE;
    }

    // The obj argument is ignored; the copy depends only on the captured fields.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // validate
        Intrinsics.checkNotNullParameter(continuation, "completion");

        // create job
        PasswordAuthSaver job = new PasswordAuthSaver(settingsVM, passwordEnabled, password, continuation);

        // return the job
        return (Continuation<Unit>) (Continuation) job;
    }

}

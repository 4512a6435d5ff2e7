/*
 * Two-stage coroutine body that reads whether password authentication is enabled and publishes the
 * answer on settingsVM.passwordSubject. The outer body reads the auth record through the auth DAO
 * and treats a missing record as false. It then hands an inner PasswordAuthStateUpdater, which
 * holds that result, to p.a.f.g.a.p with Dispatchers.getMain(). The inner body calls onNext on the
 * subject. Because passwordSubject is a PublishSubject, only observers subscribed before that call
 * receive the value. Both SettingsViewModel.loadPasswordAuth and AuthResultHandler start it.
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
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Loads the password authentication setting from the database.
 */
@DebugMetadata(c = "com.cynezo.browser.view_model.SettingsVM$getPasswordAuthSet$1", f = "SettingsVM.kt", l = {}, m = "invokeSuspend")
public final class PasswordAuthSetLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final SettingsViewModel settingsVM;

    public PasswordAuthSetLoader(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        settingsVM = settingsViewModel;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // validate
        Intrinsics.checkNotNullParameter(continuation, "completion");

        // invoke with new job
        PasswordAuthSetLoader job = new PasswordAuthSetLoader(settingsVM, continuation);
        Unit unit = Unit.INSTANCE;

        // invoke
        job.invokeSuspend(unit);
        // Returns only after the outer body has run; the inner emission was merely handed on and
        // may still be pending.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // validate
        p.a.f.g.a.C(obj);

        // load the database to retrieve saved auth settings
        RoomDB db = DatabaseHolder.db;
        if (db == null) {
            // Loading before DatabaseHolder.db is assigned fails here, and nothing is emitted.
            Intrinsics.throwUninitializedPropertyAccessException("db");
        }
        AuthEntity auth = ((AuthDaoImpl) db.getAuthDao()).getAuth();
        // A missing record gives false; for example, on a fresh database the subject receives
        // false.
        final boolean passwordEnabled = auth != null ? auth.hasPasswordAuthSet : false;

        // emits the loaded state to the password subject
        @DebugMetadata(c = "com.cynezo.browser.view_model.SettingsVM$getPasswordAuthSet$1$1", f = "SettingsVM.kt", l = {}, m = "invokeSuspend")
        final class PasswordAuthStateUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

            // The local class captures passwordEnabled, which must be final for that, and reaches
            // settingsVM through the enclosing loader instance.
            PasswordAuthStateUpdater(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                // validate
                Intrinsics.checkNotNullParameter(continuation, "completion");

                // invoke with new job
                PasswordAuthStateUpdater job = new PasswordAuthStateUpdater(continuation);
                Unit unit = Unit.INSTANCE;

                // invoke
                job.invokeSuspend(unit);
                // As in the outer class, invoke runs the body directly and ignores its scope
                // argument.
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // validate
                p.a.f.g.a.C(obj);

                // PublishSubject delivers onNext synchronously on the calling thread to its
                // current subscribers, and drops the value when there are none.
                settingsVM.passwordSubject.onNext(passwordEnabled);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                // validate
                Intrinsics.checkNotNullParameter(continuation, "completion");

                // The new instance keeps the same enclosing loader, so it emits the same captured
                // value.
                return (Continuation<Unit>) (Continuation) new PasswordAuthStateUpdater(continuation);
            }
        }

        // emit state to the password subject on the main dispatcher
        p.a.f.g.a.p(GlobalScope.INSTANCE, Dispatchers.getMain(), null, new PasswordAuthStateUpdater(null), 2, null);
        // Returns without waiting for the inner emission.
        return Unit.INSTANCE;
    }

    // The obj argument is ignored; the copy depends only on settingsVM.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // validate
        Intrinsics.checkNotNullParameter(continuation, "completion");

        // create continuation job
        PasswordAuthSetLoader passwordAuthRunnable = new PasswordAuthSetLoader(settingsVM, continuation);

        // return the job
        return (Continuation<Unit>) (Continuation) passwordAuthRunnable;
    }

}

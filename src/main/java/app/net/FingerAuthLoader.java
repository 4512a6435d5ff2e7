package app.net;

import app.db.dao.AuthDaoImpl;
import app.db.entity.AuthEntity;
import app.db.holder.DatabaseHolder;

import com.cynezo.browser.database.room_db.RoomDB;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Coroutine that reads the fingerprint flag and then publishes it to the settings view model.
 */
@DebugMetadata(c = "com.cynezo.browser.view_model.SettingsVM$getFingerAuthSet$1", f = "SettingsVM.kt", l = {}, m = "invokeSuspend")
public final class FingerAuthLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SettingsViewModel settingsVM;

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
        Continuation completion = continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        FingerAuthLoader loader = new FingerAuthLoader(settingsVM, completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Objects.requireNonNull(settingsVM);
        RoomDB db = DatabaseHolder.db;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        AuthEntity authEntity = ((AuthDaoImpl) db.getAuthDao()).getAuth();
        // A missing AuthEntity row counts as fingerprint not set.
        boolean isSet = authEntity != null ? authEntity.hasFingerprintAuthSet : false;
        GlobalScope globalScope = GlobalScope.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Copied into a final local so the inner coroutine can capture it.
        boolean fingerAuthSet = isSet;
        // Publishes whether fingerprint authentication is set
        @DebugMetadata(c = "com.cynezo.browser.view_model.SettingsVM$getFingerAuthSet$1$1", f = "SettingsVM.kt", l = {}, m = "invokeSuspend")
        final class FingerAuthUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            @Override
            public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
                Continuation completion = continuation;
                Intrinsics.checkNotNullParameter(completion, "completion");
                FingerAuthLoader loader = FingerAuthLoader.this;
                boolean current = fingerAuthSet;
                completion.getContext();
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(unit);
                loader.settingsVM.fingerprintSubject.onNext(current);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                // Emits on fingerprintSubject, which SettingsBinder forwards through its
                // fingerprintSet subject.
                FingerAuthLoader.this.settingsVM.fingerprintSubject.onNext(fingerAuthSet);
                return Unit.INSTANCE;
            }

            public FingerAuthUpdater(boolean value, Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (Continuation<Unit>) (Continuation) new FingerAuthUpdater(fingerAuthSet, completion);
            }
        }
        // The emit is posted through the main dispatcher in the global scope, separate from the query
        // thread.
        BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FingerAuthUpdater(fingerAuthSet, null));
        return Unit.INSTANCE;
    }

    public FingerAuthLoader(SettingsViewModel settingsVM, Continuation completion) {
        super(2, completion);
        this.settingsVM = settingsVM;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new FingerAuthLoader(settingsVM, completion);
    }
}

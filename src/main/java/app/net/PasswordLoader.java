package app.net;

import android.database.Cursor;

import app.db.dao.AuthDaoImpl;
import app.db.entity.AuthPasswordEntity;
import app.db.holder.DatabaseHolder;

import com.cynezo.browser.database.room_db.RoomDB;

import java.util.Objects;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine that reads the single stored password and then delivers it to the callback from a
 * second coroutine.
 */
@DebugMetadata(c = "com.cynezo.browser.view_model.AuthVM$getPassword$1", f = "AuthVM.kt", l = {}, m = "invokeSuspend")
public final class PasswordLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object scope;
    public final Function1 callback;

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
        Continuation completion = continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        // A fresh loader is run for each call, so the scope and callback are never shared between
        // invocations.
        PasswordLoader loader = new PasswordLoader(callback, completion);
        loader.scope = value;
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        RoomDB db = DatabaseHolder.db;
        // Fails through g.j if MainApp has not yet set the database.
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        AuthDaoImpl dao = (AuthDaoImpl) db.getAuthDao();
        Objects.requireNonNull(dao);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AuthPassword", 0);
        // Checked before the query, which Room requires before it touches the database.
        dao.__db.assertNotMainThread();
        Cursor cursor = DBUtil.query(dao.__db, query, false, null);
        AuthPasswordEntity entity;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int passwordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "password");
            // Only the first row is read; an empty table gives null instead of an error.
            if (cursor.moveToFirst()) {
                entity = new AuthPasswordEntity();
                entity.id = cursor.getInt(idIndex);
                String string = cursor.getString(passwordIndex);
                // A NULL password column fails this check, although the schema declares it NOT
                // NULL.
                Intrinsics.checkNotNullParameter(string, "<set-?>");
                entity.password = string;
            } else {
                entity = null;
            }
        } finally {
            // Runs whether or not the read succeeds, so the cursor is closed and the query object
            // released every time.
            cursor.close();
            query.release();
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        AuthPasswordEntity authPassword = entity;
        // Hands the stored password (or null) to the callback on the main dispatcher
        @DebugMetadata(c = "com.cynezo.browser.view_model.AuthVM$getPassword$1$1", f = "AuthVM.kt", l = {}, m = "invokeSuspend")
        final class PasswordUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            @Override
            public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
                Continuation completion = continuation;
                Intrinsics.checkNotNullParameter(completion, "completion");
                PasswordLoader loader = PasswordLoader.this;
                AuthPasswordEntity current = authPassword;
                completion.getContext();
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(unit);
                // The callback receives null when no row was found, not an empty string.
                loader.callback.invoke(current == null ? null : current.password);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                AuthPasswordEntity current = authPassword;
                if (current == null) {
                    PasswordLoader.this.callback.invoke(null);
                } else {
                    PasswordLoader.this.callback.invoke(current.password);
                }
                return Unit.INSTANCE;
            }

            public PasswordUpdater(AuthPasswordEntity entity, Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (Continuation<Unit>) (Continuation) new PasswordUpdater(authPassword, completion);
            }
        }
        // The result is posted through the main dispatcher so that the callback runs there, not on the
        // thread that queried.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PasswordUpdater(authPassword, null));
        return Unit.INSTANCE;
    }

    public PasswordLoader(Function1 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        PasswordLoader loader = new PasswordLoader(callback, completion);
        loader.scope = value;
        return (Continuation<Unit>) (Continuation) loader;
    }
}

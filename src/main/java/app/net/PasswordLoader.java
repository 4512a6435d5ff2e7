/*
 * Reads the stored password and passes it, or null, to the callback given at construction. h runs
 * a raw SELECT over AuthPassword through the DAO's database and maps only the first row to an
 * AuthPasswordEntity. It then hands a PasswordUpdater that sees that entity to p.a.f.g.a.p,
 * together with the scope saved by c or create. The updater calls the callback's f with the
 * password string, or with null when the table is empty. h must run off the main thread, because
 * the database asserts that before querying.
 */
package app.net;

import android.database.Cursor;

import app.db.dao.AuthDaoImpl;
import app.db.entity.AuthPasswordEntity;
import app.db.holder.DatabaseHolder;

import com.cynezo.browser.database.room_db.RoomDB;

import java.util.Objects;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import n.a.y;

@r.n.j.a.e_2(c = "com.cynezo.browser.view_model.AuthVM$getPassword$1", f = "AuthVM.kt", l = {}, m = "invokeSuspend")
public final class PasswordLoader extends r.n.j.a.h {
    // Set by c and create from their first argument and cast to CoroutineScope in h, so one of
    // them has to run before h.
    public Object scope;
    // Receives the password string, or null when nothing is stored, once the query finishes.
    public final r.p.b.l callback;

    @Override
    public final Object c(Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        r.p.c.g.e(completion, "completion");
        PasswordLoader loader = new PasswordLoader(callback, completion);
        loader.scope = value;
        Unit unit = Unit.INSTANCE;
        loader.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object result) {
        p.a.f.g.a.C(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        RoomDB db = DatabaseHolder.db;
        if (db == null) {
            r.p.c.g.j("db");
            throw null;
        }
        AuthDaoImpl dao = (AuthDaoImpl) db.getAuthDao();
        Objects.requireNonNull(dao);
        // The statement has no parameters, hence zero bind arguments; every row is selected but
        // only the first is read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AuthPassword", 0);
        dao.__db.assertNotMainThread();
        // The cursor and the query are released in finally, so an exception while reading columns
        // still frees both.
        Cursor cursor = DBUtil.query(dao.__db, query, false, null);
        AuthPasswordEntity entity;
        try {
            int idIndex = o.i.b.e_2.B(cursor, "id");
            int passwordIndex = o.i.b.e_2.B(cursor, "password");
            // An empty table leaves entity null; with several rows, only the first row the cursor
            // returns is used.
            if (cursor.moveToFirst()) {
                entity = new AuthPasswordEntity();
                entity.id = cursor.getInt(idIndex);
                String string = cursor.getString(passwordIndex);
                // The schema declares password NOT NULL, so a stored row carries a string here.
                r.p.c.g.e(string, "<set-?>");
                entity.password = string;
            } else {
                entity = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        n.a.m dispatcher = y.a;
        AuthPasswordEntity authPassword = entity;
        // Hands the stored password (or null) to the callback on the main dispatcher
        @r.n.j.a.e_2(c = "com.cynezo.browser.view_model.AuthVM$getPassword$1$1", f = "AuthVM.kt", l = {}, m = "invokeSuspend")
        final class PasswordUpdater extends r.n.j.a.h {
            @Override
            public final Object c(Object value, Object continuation) {
                Continuation completion = (Continuation) continuation;
                r.p.c.g.e(completion, "completion");
                PasswordLoader loader = PasswordLoader.this;
                AuthPasswordEntity current = authPassword;
                completion.getContext();
                Unit unit = Unit.INSTANCE;
                p.a.f.g.a.C(unit);
                loader.callback.f(current == null ? null : current.password);
                return unit;
            }

            @Override
            public final Object h(Object result) {
                p.a.f.g.a.C(result);
                AuthPasswordEntity current = authPassword;
                if (current == null) {
                    PasswordLoader.this.callback.f(null);
                } else {
                    PasswordLoader.this.callback.f(current.password);
                }
                return Unit.INSTANCE;
            }

            public PasswordUpdater(AuthPasswordEntity entity, Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                r.p.c.g.e(completion, "completion");
                return (Continuation<Unit>) (Continuation) new PasswordUpdater(authPassword, completion);
            }
        }
        // Unlike HomepageLoader and FingerAuthLoader, this uses the scope passed to c or create
        // rather than g0.e.
        p.a.f.g.a.p(scope, n.a.a.m.b, null, new PasswordUpdater(authPassword, null), 2, null);
        return Unit.INSTANCE;
    }

    public PasswordLoader(r.p.b.l callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        r.p.c.g.e(completion, "completion");
        PasswordLoader loader = new PasswordLoader(callback, completion);
        loader.scope = value;
        return (Continuation<Unit>) (Continuation) loader;
    }
}

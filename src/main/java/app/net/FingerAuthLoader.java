/*
 * Reads whether fingerprint authentication is enabled from the auth table and pushes that flag
 * into the view model's fingerprintSubject. The outer step queries the DAO once. The nested
 * FingerAuthUpdater sees only the resulting boolean and calls onNext, so the database read and the
 * emission happen in separate steps. c builds a fresh loader for the given completion and runs h
 * at once, while create only builds one. DatabaseHolder.db must be assigned before h runs.
 */
package app.net;

import app.db.dao.AuthDaoImpl;
import app.db.entity.AuthEntity;
import app.db.holder.DatabaseHolder;

import com.cynezo.browser.database.room_db.RoomDB;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import n.a.g0;
import n.a.y;

@r.n.j.a.e_2(c = "com.cynezo.browser.view_model.SettingsVM$getFingerAuthSet$1", f = "SettingsVM.kt", l = {}, m = "invokeSuspend")
public final class FingerAuthLoader extends r.n.j.a.h {
    public final SettingsViewModel settingsVM;

    @Override
    public final Object c(Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        r.p.c.g.e(completion, "completion");
        FingerAuthLoader loader = new FingerAuthLoader(settingsVM, completion);
        Unit unit = Unit.INSTANCE;
        loader.h(unit);
        return unit;
    }

    // Looks up the AuthEntity row through AuthDaoImpl and passes its flag on; throws instead of
    // continuing when DatabaseHolder.db was never set.
    @Override
    public final Object h(Object result) {
        p.a.f.g.a.C(result);
        Objects.requireNonNull(settingsVM);
        RoomDB db = DatabaseHolder.db;
        if (db == null) {
            r.p.c.g.j("db");
            throw null;
        }
        AuthEntity authEntity = ((AuthDaoImpl) db.getAuthDao()).getAuth();
        // A missing AuthEntity row counts as not set, so the subject receives false rather than
        // nothing.
        boolean isSet = authEntity != null ? authEntity.hasFingerprintAuthSet : false;
        g0 globalScope = g0.e;
        n.a.m dispatcher = y.a;
        boolean fingerAuthSet = isSet;
        // Publishes whether fingerprint authentication is set
        @r.n.j.a.e_2(c = "com.cynezo.browser.view_model.SettingsVM$getFingerAuthSet$1$1", f = "SettingsVM.kt", l = {}, m = "invokeSuspend")
        final class FingerAuthUpdater extends r.n.j.a.h {
            @Override
            public final Object c(Object value, Object continuation) {
                Continuation completion = (Continuation) continuation;
                r.p.c.g.e(completion, "completion");
                FingerAuthLoader loader = FingerAuthLoader.this;
                boolean current = fingerAuthSet;
                completion.getContext();
                Unit unit = Unit.INSTANCE;
                p.a.f.g.a.C(unit);
                loader.settingsVM.fingerprintSubject.onNext(current);
                return unit;
            }

            @Override
            public final Object h(Object result) {
                p.a.f.g.a.C(result);
                FingerAuthLoader.this.settingsVM.fingerprintSubject.onNext(fingerAuthSet);
                return Unit.INSTANCE;
            }

            // The boolean argument is not stored; both methods read the captured fingerAuthSet
            // from the enclosing h.
            public FingerAuthUpdater(boolean value, Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                r.p.c.g.e(completion, "completion");
                return (Continuation<Unit>) (Continuation) new FingerAuthUpdater(fingerAuthSet, completion);
            }
        }
        // The flag is copied into fingerAuthSet before this call, so the updater publishes the
        // value read here even if the row changes afterwards.
        p.a.f.g.a.p(globalScope, n.a.a.m.b, null, new FingerAuthUpdater(fingerAuthSet, null), 2, null);
        return Unit.INSTANCE;
    }

    // Keeps the view model whose fingerprintSubject receives the flag; create and c pass it on to
    // each new loader.
    public FingerAuthLoader(SettingsViewModel settingsVM, Continuation completion) {
        super(2, completion);
        this.settingsVM = settingsVM;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        r.p.c.g.e(completion, "completion");
        return (Continuation<Unit>) (Continuation) new FingerAuthLoader(settingsVM, completion);
    }
}

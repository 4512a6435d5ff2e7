package app.net;

import app.db.dao.AuthDaoImpl;
import app.db.entity.AuthEntity;
import app.db.holder.DatabaseHolder;

import com.cynezo.browser.database.room_db.RoomDB;

import java.util.Objects;

import n.a.g0;
import n.a.q_2;
import n.a.y;

import r.p.b.p_2;

/**
 * Coroutine that reads the fingerprint flag and then publishes it to the settings view model.
 */
@r.n.j.a.e_2(c = "com.cynezo.browser.view_model.SettingsVM$getFingerAuthSet$1", f = "SettingsVM.kt", l = {}, m = "invokeSuspend")
public final class FingerAuthLoader extends r.n.j.a.h implements p_2<q_2, r.n.d<? super r.l>, Object> {
    public final SettingsViewModel settingsVM;

    @Override
    public final Object c(Object value, Object continuation) {
        r.n.d completion = (r.n.d) continuation;
        r.p.c.g.e(completion, "completion");
        FingerAuthLoader loader = new FingerAuthLoader(settingsVM, completion);
        r.l unit = r.l.a;
        loader.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object result) {
        p.a.f.g.a.C(result);
        Objects.requireNonNull(settingsVM);
        RoomDB db = DatabaseHolder.db;
        if (db == null) {
            r.p.c.g.j("db");
            throw null;
        }
        AuthEntity authEntity = ((AuthDaoImpl) db.getAuthDao()).getAuthEntity();
        // A missing AuthEntity row counts as fingerprint not set.
        boolean isSet = authEntity != null ? authEntity.hasFingerprintAuthSet : false;
        g0 globalScope = g0.e;
        n.a.m dispatcher = y.a;
        // Copied into a final local so the inner coroutine can capture it.
        boolean fingerAuthSet = isSet;
        // Publishes whether fingerprint authentication is set
        @r.n.j.a.e_2(c = "com.cynezo.browser.view_model.SettingsVM$getFingerAuthSet$1$1", f = "SettingsVM.kt", l = {}, m = "invokeSuspend")
        final class FingerAuthUpdater extends r.n.j.a.h implements p_2<q_2, r.n.d<? super r.l>, Object> {
            @Override
            public final Object c(Object value, Object continuation) {
                r.n.d completion = (r.n.d) continuation;
                r.p.c.g.e(completion, "completion");
                FingerAuthLoader loader = FingerAuthLoader.this;
                boolean current = fingerAuthSet;
                completion.d();
                r.l unit = r.l.a;
                p.a.f.g.a.C(unit);
                loader.settingsVM.fingerprintSubject.c(current);
                return unit;
            }

            @Override
            public final Object h(Object result) {
                p.a.f.g.a.C(result);
                // Emits on fingerprintSubject, which SettingsBinder forwards through its
                // fingerprintSet subject.
                FingerAuthLoader.this.settingsVM.fingerprintSubject.c(fingerAuthSet);
                return r.l.a;
            }

            public FingerAuthUpdater(boolean value, r.n.d completion) {
                super(2, completion);
            }

            @Override
            public final r.n.d<r.l> f(Object value, r.n.d<?> completion) {
                r.p.c.g.e(completion, "completion");
                return (r.n.d<r.l>) (r.n.d) new FingerAuthUpdater(fingerAuthSet, completion);
            }
        }
        // The emit is posted through n.a.a.m.b in the global scope, separate from the query
        // thread.
        p.a.f.g.a.p(globalScope, n.a.a.m.b, null, new FingerAuthUpdater(fingerAuthSet, null), 2, null);
        return r.l.a;
    }

    public FingerAuthLoader(SettingsViewModel settingsVM, r.n.d completion) {
        super(2, completion);
        this.settingsVM = settingsVM;
    }

    @Override
    public final r.n.d<r.l> f(Object value, r.n.d<?> completion) {
        r.p.c.g.e(completion, "completion");
        return (r.n.d<r.l>) (r.n.d) new FingerAuthLoader(settingsVM, completion);
    }
}

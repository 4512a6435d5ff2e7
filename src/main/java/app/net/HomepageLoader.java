/*
 * Loads the saved homepage row and publishes a URL on the homepageSubject of SettingsState. h
 * reads the row through AuthDaoImpl, then hands a HomepageUpdater that sees that row to
 * p.a.f.g.a.p together with g0.e. The updater picks the URL and calls onNext. When there is no
 * row, or its homepageURL is null, the URL comes from NativeFunc.getSearchableURL instead. c makes
 * a fresh loader and runs h at once, while create only builds one. Because homepageSubject is a
 * PublishSubject, only observers already subscribed when onNext fires receive the URL.
 */
package app.net;

import app.db.dao.AuthDaoImpl;
import app.db.entity.HomepageEntity;
import app.db.holder.DatabaseHolder;

import com.cynezo.browser.database.room_db.RoomDB;
import com.cynezo.browser.native_.NativeFunc;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import n.a.g0;
import n.a.y;

@r.n.j.a.e_2(c = "com.cynezo.browser.view_model.HomeActivity$getHomepage$1", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class HomepageLoader extends r.n.j.a.h {
    public final SettingsState viewModel;

    @Override
    public final Object c(Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        r.p.c.g.e(completion, "completion");
        HomepageLoader loader = new HomepageLoader(viewModel, completion);
        Unit unit = Unit.INSTANCE;
        loader.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object result) {
        p.a.f.g.a.C(result);
        // The database must be set up before this runs; otherwise h throws and nothing is
        // published.
        RoomDB db = DatabaseHolder.db;
        if (db == null) {
            r.p.c.g.j("db");
            throw null;
        }
        // May be null when no homepage was saved; the updater handles that case, not this step.
        HomepageEntity homepage = ((AuthDaoImpl) db.getAuthDao()).getHomepage();
        g0 globalScope = g0.e;
        n.a.m dispatcher = y.a;
        // Publishes the stored homepage, falling back to the native default URL
        @r.n.j.a.e_2(c = "com.cynezo.browser.view_model.HomeActivity$getHomepage$1$1", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
        final class HomepageUpdater extends r.n.j.a.h {
            @Override
            public final Object c(Object value, Object continuation) {
                Continuation completion = (Continuation) continuation;
                r.p.c.g.e(completion, "completion");
                HomepageLoader loader = HomepageLoader.this;
                HomepageEntity current = homepage;
                completion.getContext();
                Unit unit = Unit.INSTANCE;
                p.a.f.g.a.C(unit);
                PublishSubject<String> subject = loader.viewModel.homepageSubject;
                String url;
                // Same choice as in h: the stored URL wins, and otherwise the native default is
                // used.
                if (current == null || (url = current.homepageURL) == null) {
                    url = NativeFunc.INSTANCE.getSearchableURL();
                }
                subject.onNext(url);
                return unit;
            }

            @Override
            public final Object h(Object result) {
                p.a.f.g.a.C(result);
                PublishSubject<String> subject = HomepageLoader.this.viewModel.homepageSubject;
                HomepageEntity current = homepage;
                String url;
                // Example: with no HomepageEntity row, current is null and the native search URL
                // is emitted; with a row whose homepageURL is set, that stored string is emitted
                // unchanged.
                if (current == null || (url = current.homepageURL) == null) {
                    url = NativeFunc.INSTANCE.getSearchableURL();
                }
                subject.onNext(url);
                return Unit.INSTANCE;
            }

            public HomepageUpdater(HomepageEntity entity, Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                r.p.c.g.e(completion, "completion");
                return (Continuation<Unit>) (Continuation) new HomepageUpdater(homepage, completion);
            }
        }
        // The updater sees the row read above, so all database work stays in h and the updater
        // only performs the emission.
        p.a.f.g.a.p(globalScope, n.a.a.m.b, null, new HomepageUpdater(homepage, null), 2, null);
        return Unit.INSTANCE;
    }

    public HomepageLoader(SettingsState viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        r.p.c.g.e(completion, "completion");
        return (Continuation<Unit>) (Continuation) new HomepageLoader(viewModel, completion);
    }
}

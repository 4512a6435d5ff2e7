/*
 * Coroutine body started by SettingsViewModel.updateHomepage. It writes a homepage entity through
 * the auth DAO's homepage insertion adapter inside a Room transaction. When a homepage entry is
 * already saved, that entry takes the new URL and is written instead of the given object, so the
 * saved entry's other fields go along with it. create and invoke build fresh instances, and invoke
 * runs invokeSuspend directly.
 */
package app.net;

import com.cynezo.browser.database.room_db.RoomDB;

import app.db.dao.AuthDaoImpl;
import app.db.entity.HomepageEntity;
import app.db.holder.DatabaseHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the homepage in the database, reusing an already saved entry if there is one.
 */
@DebugMetadata(c = "com.cynezo.browser.view_model.SettingsVM$saveHomepage$1", f = "SettingsVM.kt", l = {}, m = "invokeSuspend")
public final class HomepageSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final SettingsViewModel settingsVM;
    public final HomepageEntity homepage;

    public HomepageSaver(SettingsViewModel settingsViewModel, HomepageEntity homepageEntity, Continuation continuation) {
        super(2, continuation);
        settingsVM = settingsViewModel;
        homepage = homepageEntity;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // validate
        Intrinsics.checkNotNullParameter(continuation, "completion");

        // create invoke
        HomepageSaver job = new HomepageSaver(settingsVM, homepage, continuation);
        // invokeSuspend runs synchronously, so returning Unit right after it means the write has
        // already finished.
        Unit unit = Unit.INSTANCE;

        // run invoke on job
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // validate
        p.a.f.g.a.C(obj);

        // save the entity to the database
        HomepageEntity entity = homepage;
        RoomDB db = DatabaseHolder.db;
        // The database holder must be initialized before any homepage is saved.
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
        }
        AuthDaoImpl dao = (AuthDaoImpl) db.getAuthDao();
        HomepageEntity saved = dao.getHomepage();
        if (saved != null) {
            // Only the URL is copied from the given entity; the given object itself is not written
            // in this case.
            saved.setHomepageURL(entity.homepageURL);
            entity = saved;
        }
        // Room throws IllegalStateException for this access on the main thread, so the body has to
        // run on a background thread such as the default dispatcher used by
        // SettingsViewModel.launch.
        dao.__db.assertNotMainThread();
        dao.__db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back before the exception propagates.
            dao.__insertionAdapterOfHomepageEntity.insert(entity);
            dao.__db.setTransactionSuccessful();
        } finally {
            // endTransaction in finally always closes the transaction opened above, whether or not
            // the insert succeeded.
            dao.__db.endTransaction();
        }
        return Unit.INSTANCE;
    }

    // The obj argument is ignored; the copy carries the same view model and homepage.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // validate
        Intrinsics.checkNotNullParameter(continuation, "completion");

        // create new continuation job
        HomepageSaver job = new HomepageSaver(settingsVM, homepage, continuation);

        // return the job
        return (Continuation<Unit>) (Continuation) job;
    }

}

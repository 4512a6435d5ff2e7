package app.net;

import app.db.dao.AuthDaoImpl;
import app.db.entity.HomepageEntity;
import app.db.holder.DatabaseHolder;

import com.cynezo.browser.database.room_db.RoomDB;
import com.cynezo.browser.native_.NativeFunc;

import io.reactivex.rxjava3.subjects.PublishSubject;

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
 * Coroutine that loads the stored homepage and publishes it through homepageSubject.
 */
@DebugMetadata(c = "com.cynezo.browser.view_model.HomeActivity$getHomepage$1", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class HomepageLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SettingsState viewModel;

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
        Continuation completion = continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        HomepageLoader loader = new HomepageLoader(viewModel, completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RoomDB db = DatabaseHolder.db;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        // Blocking DAO read; the entity is null when no homepage row exists.
        HomepageEntity homepage = ((AuthDaoImpl) db.getAuthDao()).getHomepage();
        GlobalScope globalScope = GlobalScope.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Publishes the stored homepage, falling back to the native default URL
        @DebugMetadata(c = "com.cynezo.browser.view_model.HomeActivity$getHomepage$1$1", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
        final class HomepageUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            @Override
            public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
                Continuation completion = continuation;
                Intrinsics.checkNotNullParameter(completion, "completion");
                HomepageLoader loader = HomepageLoader.this;
                HomepageEntity current = homepage;
                completion.getContext();
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(unit);
                PublishSubject<String> subject = loader.viewModel.homepageSubject;
                String url;
                // Both a missing row and a null URL fall back to the native default.
                if (current == null || (url = current.homepageURL) == null) {
                    url = NativeFunc.INSTANCE.getSearchableURL();
                }
                subject.onNext(url);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                PublishSubject<String> subject = HomepageLoader.this.viewModel.homepageSubject;
                HomepageEntity current = homepage;
                String url;
                // Same fallback as c, so either entry point publishes a non-stored URL when
                // nothing is saved.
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
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (Continuation<Unit>) (Continuation) new HomepageUpdater(homepage, completion);
            }
        }
        // Launched in the global scope, so publishing is not cancelled together with the caller.
        BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new HomepageUpdater(homepage, null));
        return Unit.INSTANCE;
    }

    public HomepageLoader(SettingsState viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new HomepageLoader(viewModel, completion);
    }
}

package com.cynezo.browser;

import android.app.ActivityManager;
import android.app.Application;

import app.db.holder.DatabaseHolder;
import app.browser.core.di.component.AppComponent;
import app.browser.core.di.component.DaggerAppComponent;
import app.browser.core.module.AppModule;

import com.cynezo.browser.database.room_db.RoomDB;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import o.r.f;
import o.r.i;
import o.t.a.c;
import o.t.a.f.d;

import r.p.c.g;

/**
 * Application entry point; onCreate builds the shared Room database and the dependency graph
 * before any other component of the process runs.
 */
public final class MainApp extends Application {
    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The native library has to be loaded before any NativeFunc method is called, or those
        // calls throw UnsatisfiedLinkError.
        System.loadLibrary("native-lib");

        // Builds the "authDB" Room database; write-ahead logging only when the device is not low on RAM
        g.e(this, "context");
        f.c migrationContainer = new f.c();
        f.b writeAheadLogging = f.b.WRITE_AHEAD_LOGGING;
        Executor ioExecutor = o.c.a.a.a.d;
        d openHelperFactory = new d();
        ActivityManager activityManager;
        // Journal mode is write-ahead logging unless there is no ActivityManager or the device
        // reports low RAM, in which case TRUNCATE is used.
        o.r.a configuration = new o.r.a(this, "authDB", openHelperFactory, migrationContainer, null, false,
                (activityManager = (ActivityManager) getSystemService("activity")) != null
                && !activityManager.isLowRamDevice() ? writeAheadLogging : f.b.TRUNCATE, ioExecutor, ioExecutor, false, true, false, null, null,
                null);

        // The generated implementation is looked up by name
        String packageName = RoomDB.class.getPackage().getName();
        String canonicalName = RoomDB.class.getCanonicalName();
        boolean empty = packageName.isEmpty();
        boolean walEnabled = true;
        // The nested-class dots become underscores, so RoomDB maps to RoomDB_Impl in the same
        // package; renaming or moving RoomDB breaks this lookup.
        String implName = (!empty ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_') + "_Impl";
        Object instance;
        try {
            // With an empty package the bare generated name is used, since a leading dot would not
            // resolve.
            instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
        } catch (ClassNotFoundException exception) {
            throw new RuntimeException(e.c.a.a.a.m("cannot find implementation for ")
                    .append(RoomDB.class.getCanonicalName()).append(". ").append(implName).append(" does not exist").toString());
        } catch (IllegalAccessException exception) {
            throw new RuntimeException(e.c.a.a.a.m("Cannot access the constructor")
                    .append(RoomDB.class.getCanonicalName()).toString());
        } catch (InstantiationException exception) {
            throw new RuntimeException(e.c.a.a.a.m("Failed to create an instance of ")
                    .append(RoomDB.class.getCanonicalName()).toString());
        }
        f database = (f) instance;
        c openHelper = database.e(configuration);
        // The open helper is stored on the database before WAL is applied, so later reads through
        // the database see the same helper.
        database.c_3 = openHelper;
        if (openHelper instanceof i) {
            ((i) openHelper).f = configuration;
        }
        // WAL stays enabled only when the configuration kept WRITE_AHEAD_LOGGING; TRUNCATE
        // switches it off here and on the database below.
        if (configuration.e != writeAheadLogging) {
            walEnabled = false;
        }
        openHelper.a(walEnabled);
        database.g = null;
        database.b = configuration.f;
        new ArrayDeque<>();
        database.e = false;
        database.f = walEnabled;
        g.d(database, "Room.databaseBuilder(\n  \u2026authDB\"\n        ).build()");
        // Every loader reads the database through this static holder, so it must be set before any
        // of them runs.
        DatabaseHolder.db = (RoomDB) database;

        AppModule appModule = new AppModule(this);
        DaggerAppComponent component = new DaggerAppComponent(appModule, null);
        g.d(component, "DaggerAppComponent.build\u2026is))\n            .build()");
        appComponent = component;
    }

    public final AppComponent getAppComponent() {
        // Throws through g.j if read before onCreate has assigned the component.
        AppComponent appComponent = this.appComponent;
        if (appComponent == null) {
            g.j("appComponent");
            throw null;
        }
        return appComponent;
    }
}

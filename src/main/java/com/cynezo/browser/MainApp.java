/*
 * Sets up process-wide state when the application starts. It loads the native library, builds the
 * Room database and stores it in DatabaseHolder.db, then creates the dependency component. The
 * loaders read DatabaseHolder.db, so they depend on onCreate having run first. getAppComponent
 * returns the component and throws if onCreate has not assigned it yet.
 */
package com.cynezo.browser;

import android.app.ActivityManager;
import android.app.Application;

import app.db.holder.DatabaseHolder;
import app.browser.core.module.AppModule;
import app.di.Component;
import app.di.PreferencesModule;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.cynezo.browser.database.room_db.RoomDB;

import java.util.concurrent.Executor;

import r.p.c.g;

public final class MainApp extends Application {
    public Component appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Loaded first so that native methods are available to the code that runs later.
        System.loadLibrary("native-lib");

        // Builds the "authDB" Room database; write-ahead logging only when the device is not low on RAM
        g.e(this, "context");
        RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
        RoomDatabase.JournalMode writeAheadLogging = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
        // The same IO executor serves both query and transaction work.
        Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
        FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();
        ActivityManager activityManager;
        // Example: on a low-RAM device, or when the activity service lookup returns null, the
        // journal mode is TRUNCATE instead.
        DatabaseConfiguration configuration = new DatabaseConfiguration(this, "authDB", openHelperFactory, migrationContainer, null, false,
                (activityManager = (ActivityManager) getSystemService("activity")) != null
                && !activityManager.isLowRamDevice() ? writeAheadLogging : RoomDatabase.JournalMode.TRUNCATE, ioExecutor, ioExecutor, false, true, false, null, null,
                null);

        // The generated implementation is looked up by name
        String packageName = RoomDB.class.getPackage().getName();
        String canonicalName = RoomDB.class.getCanonicalName();
        boolean empty = packageName.isEmpty();
        // Example: for RoomDB, the package prefix and its dot are stripped to leave RoomDB, giving
        // RoomDB_Impl; a nested class such as Outer.Inner would give Outer_Inner_Impl.
        String implName = (!empty ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_') + "_Impl";
        Object instance;
        try {
            // Needs a public no-argument constructor on the implementation class; each reflective
            // failure is rethrown as a RuntimeException that names RoomDB.
            instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
        } catch (ClassNotFoundException exception) {
            throw new RuntimeException(new StringBuilder("cannot find implementation for ")
                    .append(RoomDB.class.getCanonicalName()).append(". ").append(implName).append(" does not exist").toString());
        } catch (IllegalAccessException exception) {
            throw new RuntimeException(new StringBuilder("Cannot access the constructor")
                    .append(RoomDB.class.getCanonicalName()).toString());
        } catch (InstantiationException exception) {
            throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
                    .append(RoomDB.class.getCanonicalName()).toString());
        }
        RoomDatabase database = (RoomDatabase) instance;
        // Creates the open helper and applies the journal mode and executors of the configuration.
        database.init(configuration);
        g.d(database, "Room.databaseBuilder(\n  \u2026authDB\"\n        ).build()");
        // From here on DatabaseHolder.db is non-null, which every loader requires.
        DatabaseHolder.db = (RoomDB) database;

        // The module gets this Application as its context.
        AppModule appModule = new AppModule(this);
        PreferencesModule component = new PreferencesModule(appModule);
        g.d(component, "DaggerAppComponent.build\u2026is))\n            .build()");
        appComponent = component;
    }

    /**
     * Throws if called before onCreate has assigned appComponent.
     */
    public final Component getAppComponent() {
        Component appComponent = this.appComponent;
        if (appComponent == null) {
            g.j("appComponent");
            throw null;
        }
        return appComponent;
    }
}

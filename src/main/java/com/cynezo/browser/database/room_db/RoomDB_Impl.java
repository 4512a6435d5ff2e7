/*
 * Concrete Room database for the three tables AuthEntity, AuthPassword and HomepageEntity; MainApp
 * finds it by its name. createOpenHelper wires a RoomOpenHelper delegate that creates, validates
 * and drops the tables and records the opened connection. createInvalidationTracker registers the
 * same three tables for change tracking, clearAllTables empties them in one transaction, and
 * getAuthDao hands out a single lazily built AuthDaoImpl. Table names and column definitions must
 * agree between createAllTables, onValidateSchema and the tracker, or opening the database fails
 * validation.
 */
package com.cynezo.browser.database.room_db;

import android.content.Context;

import app.db.dao.AuthDaoImpl;
import app.db.dao.BaseDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class RoomDB_Impl extends RoomDB {
    public volatile BaseDao authDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to Delegate is the schema version; the first string must equal the hash
        // written into room_master_table in createAllTables.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this succeed on a database that already holds some of the
                // tables.
                db
                        .execSQL("CREATE TABLE IF NOT EXISTS `AuthEntity` (`id` INTEGER NOT NULL, `hasFingerprintAuthSet` INTEGER NOT NULL, `hasPasswordAuthSet` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SupportSQLiteDatabase database = db;
                database.execSQL("CREATE TABLE IF NOT EXISTS `AuthPassword` (`id` INTEGER NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `HomepageEntity` (`id` INTEGER NOT NULL, `homepageURL` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // INSERT OR REPLACE keeps a single row under id 42 holding the identity hash,
                // which Room reads on later opens to check the schema.
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f83c5a47c80746ff753e6abb1a0d43e')");
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each column gives name, type, NOT NULL flag and primary-key position: id is
                // position 1 and the others 0, matching PRIMARY KEY(`id`) in createAllTables.
                HashMap<String, TableInfo.Column> authEntityColumns = new HashMap<>(3);
                authEntityColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                authEntityColumns.put("hasFingerprintAuthSet", new TableInfo.Column("hasFingerprintAuthSet", "INTEGER", true, 0, null, 1));
                authEntityColumns.put("hasPasswordAuthSet", new TableInfo.Column("hasPasswordAuthSet", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> authEntityForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> authEntityIndices = new HashSet<>(0);
                TableInfo authEntityInfo = new TableInfo("AuthEntity", authEntityColumns, authEntityForeignKeys, authEntityIndices);
                // TableInfo.read inspects the live table; any difference in columns, keys or
                // indices returns an invalid result showing the expected and found shapes.
                TableInfo authEntityExisting = TableInfo.read(db, "AuthEntity");
                if (!authEntityInfo.equals(authEntityExisting)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "AuthEntity(com.cynezo.browser.database.room_db.entities.AuthEntity).\n Expected:\n" + authEntityInfo
                            + "\n Found:\n" + authEntityExisting);
                }
                HashMap<String, TableInfo.Column> authPasswordColumns = new HashMap<>(2);
                authPasswordColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                authPasswordColumns.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> authPasswordForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> authPasswordIndices = new HashSet<>(0);
                TableInfo authPasswordInfo = new TableInfo("AuthPassword", authPasswordColumns, authPasswordForeignKeys, authPasswordIndices);
                TableInfo authPasswordExisting = TableInfo.read(db, "AuthPassword");
                if (!authPasswordInfo.equals(authPasswordExisting)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "AuthPassword(com.cynezo.browser.database.room_db.entities.AuthPassword).\n Expected:\n" + authPasswordInfo
                            + "\n Found:\n" + authPasswordExisting);
                }
                HashMap<String, TableInfo.Column> homepageColumns = new HashMap<>(2);
                homepageColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                homepageColumns.put("homepageURL", new TableInfo.Column("homepageURL", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> homepageForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> homepageIndices = new HashSet<>(0);
                TableInfo homepageInfo = new TableInfo("HomepageEntity", homepageColumns, homepageForeignKeys, homepageIndices);
                TableInfo homepageExisting = TableInfo.read(db, "HomepageEntity");
                if (!homepageInfo.equals(homepageExisting)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "HomepageEntity(com.cynezo.browser.database.room_db.entities.HomepageEntity).\n Expected:\n"
                            + homepageInfo + "\n Found:\n" + homepageExisting);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the three entity tables are dropped; room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `AuthEntity`");
                db.execSQL("DROP TABLE IF EXISTS `AuthPassword`");
                db.execSQL("DROP TABLE IF EXISTS `HomepageEntity`");
            }

            // Runs each registered callback's onCreate once the tables exist; mCallbacks is null
            // when no callbacks were registered.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The opened database is kept for queries and watched for table changes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "7f83c5a47c80746ff753e6abb1a0d43e", "7bb8f1b4184a54b06c22460ab5f5a850");
        Context context = config.context;
        String name = config.name;
        // With MainApp's configuration the context is the Application and the name is authDB.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
        // Here the factory is the FrameworkSQLiteOpenHelperFactory that MainApp supplied, with
        // openHelper as the callback for create and open events.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // These names must match the tables in createAllTables so that observers are told about
        // writes to any of them.
        return new InvalidationTracker(this, shadowTables, viewTables, "AuthEntity", "AuthPassword", "HomepageEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread; the three deletes share one transaction, so either every
        // table is emptied or none is.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `AuthEntity`");
            db.execSQL("DELETE FROM `AuthPassword`");
            db.execSQL("DELETE FROM `HomepageEntity`");
            setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws; without setTransactionSuccessful having been
            // reached, the transaction is rolled back.
            endTransaction();
        }
    }

    @Override
    public BaseDao getAuthDao() {
        // The volatile read lets later calls skip the lock, and the recheck inside synchronized
        // makes concurrent first calls build only one AuthDaoImpl.
        if (authDao != null) {
            return authDao;
        }
        synchronized (this) {
            if (authDao == null) {
                authDao = new AuthDaoImpl(this);
            }
            return authDao;
        }
    }
}

package com.cynezo.browser.database.room_db;

import android.content.Context;

import app.db.dao.AuthDaoImpl;
import app.db.dao.BaseDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import o.r.e_2;
import o.r.g;

/**
 * Room implementation holding the schema for three tables and a lazily created DAO.
 */
public final class RoomDB_Impl extends RoomDB {
    public volatile BaseDao authDao;

    @Override
    public o.t.a.c e(o.r.a config) {
        // Version 1 schema; the first hash must match the identity_hash stored in
        // room_master_table or the open is rejected.
        g openHelper = new g(config, new g.a(1) {
            @Override
            public void a(o.t.a.b db) {
                ((o.t.a.f.a) db).e
                        .execSQL("CREATE TABLE IF NOT EXISTS `AuthEntity` (`id` INTEGER NOT NULL, `hasFingerprintAuthSet` INTEGER NOT NULL, `hasPasswordAuthSet` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                o.t.a.f.a database = (o.t.a.f.a) db;
                database.e.execSQL("CREATE TABLE IF NOT EXISTS `AuthPassword` (`id` INTEGER NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`id`))");
                database.e.execSQL("CREATE TABLE IF NOT EXISTS `HomepageEntity` (`id` INTEGER NOT NULL, `homepageURL` TEXT NOT NULL, PRIMARY KEY(`id`))");
                database.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 records the schema hash that Room compares against on every later open.
                database.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f83c5a47c80746ff753e6abb1a0d43e')");
            }

            @Override
            public g.b b(o.t.a.b db) {
                // Validation compares the live table with the expected columns; the 1 marks id as
                // the primary-key position and 0 marks a non-key column.
                HashMap<String, o.r.k.c.a> authEntityColumns = new HashMap<>(3);
                authEntityColumns.put("id", new o.r.k.c.a("id", "INTEGER", true, 1, null, 1));
                authEntityColumns.put("hasFingerprintAuthSet", new o.r.k.c.a("hasFingerprintAuthSet", "INTEGER", true, 0, null, 1));
                authEntityColumns.put("hasPasswordAuthSet", new o.r.k.c.a("hasPasswordAuthSet", "INTEGER", true, 0, null, 1));
                HashSet<o.r.k.c.b> authEntityForeignKeys = new HashSet<>(0);
                HashSet<o.r.k.c.d> authEntityIndices = new HashSet<>(0);
                o.r.k.c authEntityInfo = new o.r.k.c("AuthEntity", authEntityColumns, authEntityForeignKeys, authEntityIndices);
                o.r.k.c authEntityExisting = o.r.k.c.a(db, "AuthEntity");
                // A mismatch returns a failed result whose message lists both the expected and the
                // found table, so the open stops.
                if (!authEntityInfo.equals(authEntityExisting)) {
                    return new g.b(false,
                            "AuthEntity(com.cynezo.browser.database.room_db.entities.AuthEntity).\n Expected:\n" + authEntityInfo
                            + "\n Found:\n" + authEntityExisting);
                }
                HashMap<String, o.r.k.c.a> authPasswordColumns = new HashMap<>(2);
                authPasswordColumns.put("id", new o.r.k.c.a("id", "INTEGER", true, 1, null, 1));
                authPasswordColumns.put("password", new o.r.k.c.a("password", "TEXT", true, 0, null, 1));
                HashSet<o.r.k.c.b> authPasswordForeignKeys = new HashSet<>(0);
                HashSet<o.r.k.c.d> authPasswordIndices = new HashSet<>(0);
                o.r.k.c authPasswordInfo = new o.r.k.c("AuthPassword", authPasswordColumns, authPasswordForeignKeys, authPasswordIndices);
                o.r.k.c authPasswordExisting = o.r.k.c.a(db, "AuthPassword");
                if (!authPasswordInfo.equals(authPasswordExisting)) {
                    return new g.b(false,
                            "AuthPassword(com.cynezo.browser.database.room_db.entities.AuthPassword).\n Expected:\n" + authPasswordInfo
                            + "\n Found:\n" + authPasswordExisting);
                }
                HashMap<String, o.r.k.c.a> homepageColumns = new HashMap<>(2);
                homepageColumns.put("id", new o.r.k.c.a("id", "INTEGER", true, 1, null, 1));
                homepageColumns.put("homepageURL", new o.r.k.c.a("homepageURL", "TEXT", true, 0, null, 1));
                HashSet<o.r.k.c.b> homepageForeignKeys = new HashSet<>(0);
                HashSet<o.r.k.c.d> homepageIndices = new HashSet<>(0);
                o.r.k.c homepageInfo = new o.r.k.c("HomepageEntity", homepageColumns, homepageForeignKeys, homepageIndices);
                o.r.k.c homepageExisting = o.r.k.c.a(db, "HomepageEntity");
                if (!homepageInfo.equals(homepageExisting)) {
                    return new g.b(false,
                            "HomepageEntity(com.cynezo.browser.database.room_db.entities.HomepageEntity).\n Expected:\n"
                            + homepageInfo + "\n Found:\n" + homepageExisting);
                }
                return new g.b(true, null);
            }
        }, "7f83c5a47c80746ff753e6abb1a0d43e", "7bb8f1b4184a54b06c22460ab5f5a850");
        Context context = config.b;
        String name = config.c;
        // The helper cannot be built without a context, so a missing one fails here rather than at
        // open.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        o.t.a.c.b helperConfig = new o.t.a.c.b(context, name, openHelper);
        return config.a.a(helperConfig);
    }

    @Override
    public e_2 d() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Names the three tables whose changes are tracked; no shadow or view tables exist.
        return new e_2(this, shadowTables, viewTables, "AuthEntity", "AuthPassword", "HomepageEntity");
    }

    @Override
    public BaseDao getAuthDao() {
        // Double-checked locking on a volatile field, so only one AuthDaoImpl is created even when
        // threads race.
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

/*
 * Reads and writes the auth settings and homepage rows through Room. The constructor builds one
 * insertion adapter per table. Each adapter pairs an INSERT OR REPLACE statement with a bind
 * method that copies entity fields into the placeholders. saveAuth runs the auth adapter inside a
 * transaction. The two getters run a SELECT *, look up column indexes by name and map only the
 * first row, or return null for an empty table. Every method first checks that it is off the main
 * thread.
 */
package app.db.dao;

import android.database.Cursor;

import app.db.entity.AuthEntity;
import app.db.entity.AuthPasswordEntity;
import app.db.entity.HomepageEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import o.i.b.e_2;

public final class AuthDaoImpl implements BaseDao {
    /**
     * Shared by all three methods; the adapters are built against this same instance, so their
     * statements run on this database.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<AuthEntity> __insertionAdapterOfAuthEntity;
    public final EntityInsertionAdapter<AuthPasswordEntity> __insertionAdapterOfAuthPasswordEntity;
    public final EntityInsertionAdapter<HomepageEntity> __insertionAdapterOfHomepageEntity;

    public AuthDaoImpl(RoomDatabase database) {
        this.__db = database;
        // With INSERT OR REPLACE, saving a row whose id already exists overwrites that row instead
        // of failing, so repeated saves with the same id leave a single row.
        this.__insertionAdapterOfAuthEntity = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `AuthEntity` (`id`,`hasFingerprintAuthSet`,`hasPasswordAuthSet`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                AuthEntity authEntity = (AuthEntity) entity;
                statement.bindLong(1, authEntity.id);
                // SQLite has no boolean type, so each flag is stored as 1 or 0. getAuth reverses
                // this by treating any nonzero value as true.
                int _tmp = authEntity.hasFingerprintAuthSet ? 1 : 0;
                statement.bindLong(2, _tmp);
                int _tmp0 = authEntity.hasPasswordAuthSet ? 1 : 0;
                statement.bindLong(3, _tmp0);
            }
        };
        this.__insertionAdapterOfAuthPasswordEntity = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // Writes to the table named AuthPassword, which differs from the class name.
                return "INSERT OR REPLACE INTO `AuthPassword` (`id`,`password`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                AuthPasswordEntity binder = (AuthPasswordEntity) entity;
                statement.bindLong(1, binder.id);
                String _tmp = binder.password;
                // A null password is bound as SQL NULL rather than passed to bindString.
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
            }
        };
        this.__insertionAdapterOfHomepageEntity = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `HomepageEntity` (`id`,`homepageURL`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                HomepageEntity homepage = (HomepageEntity) entity;
                statement.bindLong(1, homepage.id);
                String _tmp = homepage.homepageURL;
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
            }
        };
    }

    /**
     * Room's check rejects this call on the main thread, so callers must run it on a background
     * thread.
     */
    public void saveAuth(AuthEntity auth) {
        this.__db.assertNotMainThread();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the write back. Without the success mark, even a completed insert
        // would not be kept.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAuthEntity.insert(auth);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public AuthEntity getAuth() {
        // The query object comes from Room's shared pool and must be released; the finally block
        // does this.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AuthEntity", 0);
        this.__db.assertNotMainThread();
        String _connectionId = "id";
        RoomDatabase _db = this.__db;
        Cursor _cursor = DBUtil.query(_db, _statement, false, null);
        try {
            // Column indexes are resolved by name once, before any row is read, so the mapping
            // does not depend on the table's column order.
            int i = e_2.B(_cursor, _connectionId);
            int _paramIndex2 = e_2.B(_cursor, "hasFingerprintAuthSet");
            int _paramIndex3 = e_2.B(_cursor, "hasPasswordAuthSet");
            AuthEntity authEntity0 = null;
            // Only the first row is read, and with no ORDER BY the row order is up to SQLite. An
            // empty table skips this block and returns null.
            if (_cursor.moveToFirst()) {
                AuthEntity authEntity1 = new AuthEntity();
                authEntity0 = authEntity1;
                authEntity1.id = _cursor.getInt(i);
                authEntity0.hasFingerprintAuthSet = _cursor.getInt(_paramIndex2) != 0;
                authEntity0.hasPasswordAuthSet = _cursor.getInt(_paramIndex3) != 0;
            }
            return authEntity0;
        } finally {
            // The cursor is closed and the statement is released even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    public HomepageEntity getHomepage() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HomepageEntity", 0);
        this.__db.assertNotMainThread();
        HomepageEntity _tmp = null;
        RoomDatabase _db = this.__db;
        Cursor _cursor = DBUtil.query(_db, _statement, false, null);
        try {
            int i = e_2.B(_cursor, "id");
            int _paramIndex1 = e_2.B(_cursor, "homepageURL");
            // Follows the same single-row rule as getAuth and returns null when HomepageEntity has
            // no rows.
            if (_cursor.moveToFirst()) {
                HomepageEntity _tmp0 = new HomepageEntity();
                _tmp = _tmp0;
                _tmp0.id = _cursor.getInt(i);
                // The value read from the cursor goes through setHomepageURL, so it passes the
                // setter's g.e call rather than being assigned directly.
                _tmp.setHomepageURL(_cursor.getString(_paramIndex1));
            }
            return _tmp;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

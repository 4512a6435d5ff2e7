/*
 * Room database type whose concrete subclass supplies the DAO through getAuthDao.
 */
package com.cynezo.browser.database.room_db;

import app.db.dao.BaseDao;

import androidx.room.RoomDatabase;

public abstract class RoomDB extends RoomDatabase {
    public abstract BaseDao getAuthDao();
}

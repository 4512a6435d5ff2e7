package com.cynezo.browser.database.room_db;

import app.db.dao.BaseDao;

import o.r.f;

/**
 * Room database for the auth tables; RoomDB_Impl must exist under the name MainApp derives from
 * this class.
 */
public abstract class RoomDB extends f {
    public abstract BaseDao getAuthDao();
}

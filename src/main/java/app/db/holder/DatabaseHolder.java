/*
 * Keeps one RoomDB in a static field, which stays null until some code assigns it.
 */
package app.db.holder;

import com.cynezo.browser.database.room_db.RoomDB;

public final class DatabaseHolder {
    public static RoomDB db;
}

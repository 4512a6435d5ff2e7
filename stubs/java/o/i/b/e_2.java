// Stand-in for o.i.b.e_2, the shrunk name of androidx.room.util.CursorUtil.
package o.i.b;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class e_2 {
    public static int B(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}

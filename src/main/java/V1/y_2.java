package V1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Static helpers under the minified name the decompiled code calls; each maps onto a library call. */
public final class y_2 {
    public static int c(Cursor cursor, String column) { return CursorUtil.getColumnIndexOrThrow(cursor, column); }

}

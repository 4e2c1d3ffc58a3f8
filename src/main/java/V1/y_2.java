package V1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's column lookup as the DAOs call it. */
public final class y_2 {
    public static int c(Cursor cursor, String column) { return CursorUtil.getColumnIndexOrThrow(cursor, column); }

}

package kids.math.mathforkids;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** Test helper: the rows that the levels stored, newest first, through the app's SQLiteAdapter. */
final class Rows {

    private Rows() {
    }

    /** Each row as "LEVEL CORRECT INCORRECT PERCENTAGE RESULT LEVEL_STEP LEVEL_STEP_OK". */
    static List<String> stored(Context context) {
        SQLiteAdapter adapter = new SQLiteAdapter(context).openToRead();
        Cursor cursor = adapter.queue_MATH();
        List<String> rows = new ArrayList<String>();
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(1) + " " + cursor.getInt(2) + " " + cursor.getInt(3) + " "
                    + cursor.getInt(5) + " " + cursor.getString(6) + " " + cursor.getInt(7) + " "
                    + cursor.getInt(8));
        }
        cursor.close();
        adapter.close();
        return rows;
    }

    /** Writes a row as the levels do. */
    static void write(Context context, String level, int percentage, String result, int step, int stepOk) {
        SQLiteAdapter adapter = new SQLiteAdapter(context).openToWrite();
        adapter.insert_MATH(level, percentage / 10, 10 - percentage / 10, "2026-12-16", percentage, result, step, stepOk);
        adapter.close();
    }
}

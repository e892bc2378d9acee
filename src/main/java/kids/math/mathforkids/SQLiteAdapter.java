/*
 * Records quiz rounds as rows of one SQLite table, MATH, and reads them back as Android Cursors. A
 * caller builds the adapter with a Context and must call openToRead or openToWrite before any
 * other method, because every query dereferences sqLiteDatabase and that field is null until one
 * of them runs. insert_MATH adds a round, delete_MATH clears the table, and queue_MATH lists
 * recent rounds. The count methods and the score methods each take a level name and a
 * LEVEL_STEP_OK value: a method whose suffix is N queries LEVEL_STEP_OK equal to N minus 1.
 * Returned cursors belong to the caller, who must close them.
 */
package kids.math.mathforkids;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteAdapter {
	
	/**
	 * File name handed to the helper on every open; all adapters using this name share the same
	 * table.
	 */
	public static final String DATABASE_NAME = "MATHFORKIDSKIDSGAMEAPPS";
	/**
	 * Raising this value makes the framework run onUpgrade on the next open of an older file,
	 * which drops the table and every stored round.
	 */
	public static final int DATABASE_VERSION = 2;
	
	public static final String TABLE_MATH = "MATH";
	/**
	 * The raw SQL strings further down spell out MATH, _id, LEVEL, RESULT and LEVEL_STEP_OK
	 * literally, so renaming these constants changes only the builder-based methods and onCreate,
	 * not those queries.
	 */
	public static final String KEY_ID = "_id";
	public static final String KEY_LEVEL = "LEVEL";
	public static final String KEY_CORRECT = "CORRECT";
	public static final String KEY_INCORRECT = "INCORRECT";
	public static final String KEY_DATE = "DATE";
	public static final String KEY_PERCENTAGE = "PERCENTAGE";
	public static final String KEY_RESULT = "RESULT";
	public static final String KEY_LEVEL_STEP = "LEVEL_STEP";
	public static final String KEY_LEVEL_STEP_OK = "LEVEL_STEP_OK";
	
	/**
	 * AUTOINCREMENT makes _id grow with each insert and never reuse a value, which is what lets
	 * the queries below treat the highest _id as the newest round. LEVEL, DATE and RESULT are NOT
	 * NULL, so an insert with null in any of them is rejected, while the integer columns accept
	 * null.
	 */
	private static final String CREATE_TABLE_MATH = "CREATE TABLE " + TABLE_MATH + " (" + 
		KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + 
		KEY_LEVEL + " TEXT NOT NULL, " + 
		KEY_CORRECT + " INTEGER, " + 
		KEY_INCORRECT + " INTEGER, " + 
		KEY_DATE + " TEXT NOT NULL, " +
		KEY_PERCENTAGE + " INTEGER, " + 
		KEY_RESULT + " TEXT NOT NULL, " +
		KEY_LEVEL_STEP + " INTEGER, " +	
		KEY_LEVEL_STEP_OK + " INTEGER);";
		
	
	/**
	 * Kept only so a helper can be built later in openToRead or openToWrite.
	 */
	private Context context;
	/**
	 * Null until an open method runs; replaced by each later open call.
	 */
	private SQLiteDatabase sqLiteDatabase;
	private SQLiteHelper sqLiteHelper;
	
	/**
	 * Stores the context and opens nothing, so constructing an adapter touches no file.
	 */
	public SQLiteAdapter(Context context){
		this.context = context;
	}  
	
	/**
	 * Builds a fresh helper on each call; the first open of a missing file runs onCreate, and an
	 * older file runs onUpgrade. Returning this allows new SQLiteAdapter(ctx).openToRead() in one
	 * expression.
	 */
	public SQLiteAdapter openToRead() throws SQLException {
		sqLiteHelper = new SQLiteHelper(context, DATABASE_NAME, null, DATABASE_VERSION);
		sqLiteDatabase = sqLiteHelper.getReadableDatabase();
		return this;  
	}    

	/**
	 * Required before insert_MATH or delete_MATH; getWritableDatabase throws SQLException if the
	 * file cannot be opened for writing.
	 */
	public SQLiteAdapter openToWrite() throws SQLException {
		sqLiteHelper = new SQLiteHelper(context, DATABASE_NAME, null, DATABASE_VERSION);
		sqLiteDatabase = sqLiteHelper.getWritableDatabase();
		return this;   
	}  
	
	/**
	 * Closing the helper closes the database it handed out, so cursors from this adapter should be
	 * finished first; calling this before an open method throws a NullPointerException because
	 * sqLiteHelper is still null.
	 */
	public void close(){
		sqLiteHelper.close(); 
	} 

	
 	
 	/**
 	 * Inner, non-static helper, so it can read the outer class's CREATE_TABLE_MATH constant; the
 	 * framework invokes its callbacks from getReadableDatabase and getWritableDatabase, not on
 	 * construction.
 	 */
 	public class SQLiteHelper extends SQLiteOpenHelper {  

		public SQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, factory, version);
		}

		@Override 
		public void onCreate(SQLiteDatabase db) { 
			//CREATE TABLE_MATH
			db.execSQL(CREATE_TABLE_MATH); 
		}
	
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			//DROP AND RECREATE TABLE_MATH ON UPGRADE
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATH);
			// Reusing onCreate keeps the new schema identical to a fresh install; no rows are
			// migrated.
			onCreate(db); 
		}
	}
	
 	//INSERT VALUES TO TABLE_MATH
	public long insert_MATH(String level, int correct, int incorrect, String date, int percentage, String result, 
		int level_step, int level_step_ok){
		// Each argument maps to its column by key. For example, insert_MATH("Easy", 8, 2, d, 80,
		// "Pass", 3, 2) stores a row with LEVEL_STEP_OK 2, which getMATH_LEVEL_EASY_STEP_3 then
		// counts and Easy_LEVEL_3_score can return.
		ContentValues contentValues = new ContentValues();
		contentValues.put(KEY_LEVEL, level);
		contentValues.put(KEY_CORRECT, correct);
		contentValues.put(KEY_INCORRECT, incorrect);
		contentValues.put(KEY_DATE, date);
		contentValues.put(KEY_PERCENTAGE, percentage);
		contentValues.put(KEY_RESULT, result);
		contentValues.put(KEY_LEVEL_STEP, level_step);
		contentValues.put(KEY_LEVEL_STEP_OK, level_step_ok);
		// SQLiteDatabase.insert returns the new row's _id, or -1 when the insert fails, for
		// instance on a NOT NULL column left null.
		return sqLiteDatabase.insert(TABLE_MATH, null, contentValues);
	}
	
	//DELETE ALL ROWS OF TABLE_MATH
	public int delete_MATH(){
    	// A null where clause removes every row and returns how many were deleted. Because of
    	// AUTOINCREMENT, later inserts continue numbering after the highest _id ever used rather
    	// than restarting at 1.
    	return sqLiteDatabase.delete(TABLE_MATH, null , null);
    }
 	
 	//QUEUE THE LATEST 12 ROWS OF TABLE_MATH, NEWEST FIRST
	public Cursor queue_MATH(){
		// Listing the columns explicitly fixes their cursor order: _id at index 0 through
		// LEVEL_STEP_OK at index 8.
		String[] columns = {KEY_ID, KEY_LEVEL, KEY_CORRECT, KEY_INCORRECT, KEY_DATE, KEY_PERCENTAGE, KEY_RESULT, 
				KEY_LEVEL_STEP, KEY_LEVEL_STEP_OK};
		// Passed as the limit argument of query, so at most 12 rows come back; fewer when the
		// table holds fewer.
		String _id = "12";
		// Descending _id puts the latest insert first; with 30 rows stored, ids 30 down to 19 are
		// returned.
		String orderBy = KEY_ID + " DESC ";
		// Selection, selection arguments, group by and having are all null, so the whole table is
		// read before ordering and limiting.
		Cursor cursor =  sqLiteDatabase.query(TABLE_MATH, columns, 
		null, null, null, null, orderBy, _id);
		return cursor;
 	}
	
	//COUNT ROWS OF A LEVEL WITH THE GIVEN LEVEL_STEP_OK
	public Cursor getMATH_LEVEL_EASY_STEP_2(){
		
		// count(*) always yields exactly one row with one column, even when nothing matches, so
		// the caller reads it with moveToFirst then getInt(0) and gets 0 for no rows. RESULT is
		// not filtered, so failed rounds are counted too. The '=' comparison is case-sensitive
		// under SQLite's default collation, so only LEVEL stored exactly as 'Easy' matches.
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Easy' AND LEVEL_STEP_OK=1", null);
		return cursor;
	}

	public Cursor getMATH_LEVEL_EASY_STEP_3(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Easy' AND LEVEL_STEP_OK=2", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_EASY_STEP_4(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Easy' AND LEVEL_STEP_OK=3", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_EASY_STEP_5(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Easy' AND LEVEL_STEP_OK=4", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_EASY_STEP_6(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Easy' AND LEVEL_STEP_OK=5", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_EASY_STEP_7(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Easy' AND LEVEL_STEP_OK=6", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_EASY_STEP_8(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Easy' AND LEVEL_STEP_OK=7", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_EASY_STEP_9(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Easy' AND LEVEL_STEP_OK=8", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_EASY_STEP_10(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Easy' AND LEVEL_STEP_OK=9", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_EASY_STEP_11(){
		
		// Highest Easy value counted here is LEVEL_STEP_OK 10; rows with larger values are never
		// counted by any method in this class.
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Easy' AND LEVEL_STEP_OK=10", null);
		return cursor;
	}
	
	/**
	 * Same single-row count shape as the Easy group, with LEVEL compared to 'Normal' and suffix N
	 * again matching LEVEL_STEP_OK N minus 1.
	 */
	public Cursor getMATH_LEVEL_NORMAL_STEP_2(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Normal' AND LEVEL_STEP_OK=1", null);
		return cursor;
	}

	public Cursor getMATH_LEVEL_NORMAL_STEP_3(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Normal' AND LEVEL_STEP_OK=2", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_NORMAL_STEP_4(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Normal' AND LEVEL_STEP_OK=3", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_NORMAL_STEP_5(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Normal' AND LEVEL_STEP_OK=4", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_NORMAL_STEP_6(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Normal' AND LEVEL_STEP_OK=5", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_NORMAL_STEP_7(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Normal' AND LEVEL_STEP_OK=6", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_NORMAL_STEP_8(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Normal' AND LEVEL_STEP_OK=7", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_NORMAL_STEP_9(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Normal' AND LEVEL_STEP_OK=8", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_NORMAL_STEP_10(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Normal' AND LEVEL_STEP_OK=9", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_NORMAL_STEP_11(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Normal' AND LEVEL_STEP_OK=10", null);
		return cursor;
	}		
	
	/**
	 * Hard group of counts; like the others it returns 0, not an empty cursor, when no Hard row
	 * has this step value.
	 */
	public Cursor getMATH_LEVEL_HARD_STEP_2(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Hard' AND LEVEL_STEP_OK=1", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_HARD_STEP_3(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Hard' AND LEVEL_STEP_OK=2", null);
		return cursor;
	}

	public Cursor getMATH_LEVEL_HARD_STEP_4(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Hard' AND LEVEL_STEP_OK=3", null);
		return cursor;
	}

	public Cursor getMATH_LEVEL_HARD_STEP_5(){
		
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Hard' AND LEVEL_STEP_OK=4", null);
		return cursor;
	}	

	public Cursor getMATH_LEVEL_HARD_STEP_6(){
	
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Hard' AND LEVEL_STEP_OK=5", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_HARD_STEP_7(){
	
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Hard' AND LEVEL_STEP_OK=6", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_HARD_STEP_8(){
	
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Hard' AND LEVEL_STEP_OK=7", null);
		return cursor;
	}	

	public Cursor getMATH_LEVEL_HARD_STEP_9(){
	
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Hard' AND LEVEL_STEP_OK=8", null);
		return cursor;
	}
	
	public Cursor getMATH_LEVEL_HARD_STEP_10(){
	
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Hard' AND LEVEL_STEP_OK=9", null);
		return cursor;
	}

	public Cursor getMATH_LEVEL_HARD_STEP_11(){
	
		// Last count query, LEVEL_STEP_OK 10 for 'Hard'; every count method runs against whatever
		// database the latest open call set.
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MATH WHERE LEVEL='Hard' AND LEVEL_STEP_OK=10", null);
		return cursor;
	}	

	
	//LATEST PASSED ROW OF A LEVEL WITH THE GIVEN LEVEL_STEP_OK
	public Cursor Easy_LEVEL_2_score(){
		// SELECT * returns all columns in table order, so a caller can use getColumnIndex with the
		// KEY_ constants. Only rows whose RESULT is exactly 'Pass' qualify, and ORDER BY _id DESC
		// LIMIT 1 keeps the latest one. With no passing row the cursor is empty and moveToFirst
		// returns false, so the caller must check that before reading.
		Cursor easy_step_2_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Easy' AND RESULT='Pass' AND LEVEL_STEP_OK=1" +
			" ORDER BY _id DESC LIMIT 1", null);
		return easy_step_2_s;
	}
	public Cursor Easy_LEVEL_3_score(){
		Cursor easy_step_3_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Easy' AND RESULT='Pass' AND LEVEL_STEP_OK=2" +
			" ORDER BY _id DESC LIMIT 1", null);
		return easy_step_3_s;
	}

	public Cursor Easy_LEVEL_4_score(){
		Cursor easy_step_4_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Easy' AND RESULT='Pass' AND LEVEL_STEP_OK=3" +
			" ORDER BY _id DESC LIMIT 1", null);
		return easy_step_4_s;
	}
	
	public Cursor Easy_LEVEL_5_score(){
		Cursor easy_step_5_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Easy' AND RESULT='Pass' AND LEVEL_STEP_OK=4" +
			" ORDER BY _id DESC LIMIT 1", null);
		return easy_step_5_s;
	}
	
	public Cursor Easy_LEVEL_6_score(){
		Cursor easy_step_6_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Easy' AND RESULT='Pass' AND LEVEL_STEP_OK=5" +
			" ORDER BY _id DESC LIMIT 1", null);
		return easy_step_6_s;
	}
	
	public Cursor Easy_LEVEL_7_score(){
		Cursor easy_step_7_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Easy' AND RESULT='Pass' AND LEVEL_STEP_OK=6" +
			" ORDER BY _id DESC LIMIT 1", null);
		return easy_step_7_s;
	}
	
	public Cursor Easy_LEVEL_8_score(){
		Cursor easy_step_8_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Easy' AND RESULT='Pass' AND LEVEL_STEP_OK=7" +
			" ORDER BY _id DESC LIMIT 1", null);
		return easy_step_8_s;
	}
	
	public Cursor Easy_LEVEL_9_score(){
		Cursor easy_step_9_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Easy' AND RESULT='Pass' AND LEVEL_STEP_OK=8" +
			" ORDER BY _id DESC LIMIT 1", null);
		return easy_step_9_s;
	}
	
	public Cursor Easy_LEVEL_10_score(){
		Cursor easy_step_10_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Easy' AND RESULT='Pass' AND LEVEL_STEP_OK=9" +
			" ORDER BY _id DESC LIMIT 1", null);
		return easy_step_10_s;
	}
	
	public Cursor Easy_LEVEL_11_score(){
		// Highest Easy score query; a later passing round with the same LEVEL_STEP_OK replaces the
		// earlier one here because it has the larger _id.
		Cursor easy_step_11_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Easy' AND RESULT='Pass' AND LEVEL_STEP_OK=10" +
			" ORDER BY _id DESC LIMIT 1", null);
		return easy_step_11_s;
	}


	/**
	 * Normal score group: the same filter and latest-row rule, with LEVEL compared to 'Normal'; a
	 * failed round never appears even if it is newer than the last pass.
	 */
	public Cursor Normal_LEVEL_2_score(){
		Cursor normal_step_2_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Normal' AND RESULT='Pass' AND LEVEL_STEP_OK=1" +
			" ORDER BY _id DESC LIMIT 1", null);
		return normal_step_2_s;
	}

	public Cursor Normal_LEVEL_3_score(){
		Cursor normal_step_3_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Normal' AND RESULT='Pass' AND LEVEL_STEP_OK=2" +
			" ORDER BY _id DESC LIMIT 1", null);
		return normal_step_3_s;
	}
	
	public Cursor Normal_LEVEL_4_score(){
		Cursor normal_step_4_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Normal' AND RESULT='Pass' AND LEVEL_STEP_OK=3" +
			" ORDER BY _id DESC LIMIT 1", null);
		return normal_step_4_s;
	}
	
	public Cursor Normal_LEVEL_5_score(){
		Cursor normal_step_5_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Normal' AND RESULT='Pass' AND LEVEL_STEP_OK=4" +
			" ORDER BY _id DESC LIMIT 1", null);
		return normal_step_5_s;
	}
	
	public Cursor Normal_LEVEL_6_score(){
		Cursor normal_step_6_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Normal' AND RESULT='Pass' AND LEVEL_STEP_OK=5" +
			" ORDER BY _id DESC LIMIT 1", null);
		return normal_step_6_s;
	}
	
	public Cursor Normal_LEVEL_7_score(){
		Cursor normal_step_7_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Normal' AND RESULT='Pass' AND LEVEL_STEP_OK=6" +
			" ORDER BY _id DESC LIMIT 1", null);
		return normal_step_7_s;
	}
	
	public Cursor Normal_LEVEL_8_score(){
		Cursor normal_step_8_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Normal' AND RESULT='Pass' AND LEVEL_STEP_OK=7" +
			" ORDER BY _id DESC LIMIT 1", null);
		return normal_step_8_s;
	}
	
	public Cursor Normal_LEVEL_9_score(){
		Cursor normal_step_9_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Normal' AND RESULT='Pass' AND LEVEL_STEP_OK=8" +
			" ORDER BY _id DESC LIMIT 1", null);
		return normal_step_9_s;
	}
	
	public Cursor Normal_LEVEL_10_score(){
		Cursor normal_step_10_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Normal' AND RESULT='Pass' AND LEVEL_STEP_OK=9" +
			" ORDER BY _id DESC LIMIT 1", null);
		return normal_step_10_s;
	}
	
	public Cursor Normal_LEVEL_11_score(){
		Cursor normal_step_11_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Normal' AND RESULT='Pass' AND LEVEL_STEP_OK=10" +
			" ORDER BY _id DESC LIMIT 1", null);
		return normal_step_11_s;
	}



	/**
	 * Hard score group, mirroring the Easy and Normal ones; if two passing Hard rounds share a
	 * step value, only the one inserted later is returned.
	 */
	public Cursor Hard_LEVEL_2_score(){
		Cursor hard_step_2_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Hard' AND RESULT='Pass' AND LEVEL_STEP_OK=1" +
			" ORDER BY _id DESC LIMIT 1", null);
		return hard_step_2_s;
	}
	
	public Cursor Hard_LEVEL_3_score(){
		Cursor hard_step_3_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Hard' AND RESULT='Pass' AND LEVEL_STEP_OK=2" +
			" ORDER BY _id DESC LIMIT 1", null);
		return hard_step_3_s;
	}
	
	public Cursor Hard_LEVEL_4_score(){
		Cursor hard_step_4_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Hard' AND RESULT='Pass' AND LEVEL_STEP_OK=3" +
			" ORDER BY _id DESC LIMIT 1", null);
		return hard_step_4_s;
	}
	
	public Cursor Hard_LEVEL_5_score(){
		Cursor hard_step_5_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Hard' AND RESULT='Pass' AND LEVEL_STEP_OK=4" +
			" ORDER BY _id DESC LIMIT 1", null);
		return hard_step_5_s;
	}
	
	public Cursor Hard_LEVEL_6_score(){
		Cursor hard_step_6_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Hard' AND RESULT='Pass' AND LEVEL_STEP_OK=5" +
			" ORDER BY _id DESC LIMIT 1", null);
		return hard_step_6_s;
	}
	
	public Cursor Hard_LEVEL_7_score(){
		Cursor hard_step_7_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Hard' AND RESULT='Pass' AND LEVEL_STEP_OK=6" +
			" ORDER BY _id DESC LIMIT 1", null);
		return hard_step_7_s;
	}
	
	public Cursor Hard_LEVEL_8_score(){
		Cursor hard_step_8_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Hard' AND RESULT='Pass' AND LEVEL_STEP_OK=7" +
			" ORDER BY _id DESC LIMIT 1", null);
		return hard_step_8_s;
	}
	
	public Cursor Hard_LEVEL_9_score(){
		Cursor hard_step_9_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Hard' AND RESULT='Pass' AND LEVEL_STEP_OK=8" +
			" ORDER BY _id DESC LIMIT 1", null);
		return hard_step_9_s;
	}
	
	public Cursor Hard_LEVEL_10_score(){
		Cursor hard_step_10_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Hard' AND RESULT='Pass' AND LEVEL_STEP_OK=9" +
			" ORDER BY _id DESC LIMIT 1", null);
		return hard_step_10_s;
	}
	
	public Cursor Hard_LEVEL_11_score(){
		// Last of the score queries; like every method here it needs an open database and returns
		// a cursor the caller must close.
		Cursor hard_step_11_s = sqLiteDatabase.rawQuery("SELECT * FROM MATH WHERE LEVEL='Hard' AND RESULT='Pass' AND LEVEL_STEP_OK=10" +
			" ORDER BY _id DESC LIMIT 1", null);
		return hard_step_11_s;
	}
	
									
}

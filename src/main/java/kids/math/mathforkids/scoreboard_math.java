/*
 * Shows the saved maths score history as five side-by-side lists, each bound to one column of the
 * single cursor returned by SQLiteAdapter.queue_MATH(). The database is opened for reading in
 * onCreate and closed in onDestroy. The activity manages the cursor, so the cursor follows the
 * activity's lifecycle while the adapter's connection is closed separately.
 */
package kids.math.mathforkids;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

public class scoreboard_math extends Activity  {
	/**
	 * Kept as a field so onDestroy can close the connection that onCreate opened.
	 */
	private SQLiteAdapter mySQLiteAdapter;
	Cursor cursor;
	SimpleCursorAdapter cursorAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise Android throws when
		// the content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.scoreboard_math);
		
		ListView level = (ListView) findViewById(R.id.level);
        ListView step = (ListView) findViewById(R.id.step);
        ListView date = (ListView) findViewById(R.id.date);
        ListView pecentage = (ListView) findViewById(R.id.pecentage);
        ListView result = (ListView) findViewById(R.id.result);
        mySQLiteAdapter = new SQLiteAdapter(this);
        mySQLiteAdapter.openToRead();
        // The cursor must hold the LEVEL, LEVEL_STEP, DATE, PERCENTAGE and RESULT columns mapped
        // below, plus the _id column that SimpleCursorAdapter requires, or the adapter
        // constructors throw.
        cursor = mySQLiteAdapter.queue_MATH();
        
        // The activity deactivates this cursor on stop, requeries it on restart and closes it on
        // destroy.
        startManagingCursor(cursor); 
        
        // each list shows one column of the same cursor
        String[] from_level = new String[] { "LEVEL" };
        int[] to_level = new int[] { R.id.text };
        
        String[] from_date = new String[] { "DATE" };
        int[] to_date = new int[] { R.id.text };
        
        String[] from_percentage = new String[] { "PERCENTAGE" };
        int[] to_percentage = new int[] { R.id.text };
        
        String[] from_result = new String[] { "RESULT" };
        int[] to_result = new int[] { R.id.text };
        
        String[] from_step = new String[] { "LEVEL_STEP" };
        int[] to_step = new int[] { R.id.text };
             
        // Every adapter reads the same cursor with the same row layout, so row n of each list is
        // the same record, but the lists scroll independently.
        SimpleCursorAdapter cur_level = new SimpleCursorAdapter(
        	      this, R.layout.row, cursor, from_level, to_level);
        
        SimpleCursorAdapter cur_step = new SimpleCursorAdapter(
        	      this, R.layout.row, cursor, from_step, to_step);
        
        SimpleCursorAdapter cur_date = new SimpleCursorAdapter(
        	      this, R.layout.row, cursor, from_date, to_date);
        
        SimpleCursorAdapter cur_percentage = new SimpleCursorAdapter(
        	      this, R.layout.row, cursor, from_percentage, to_percentage);
        
        SimpleCursorAdapter cur_result = new SimpleCursorAdapter(
        	      this, R.layout.row, cursor, from_result, to_result);
        
        level.setAdapter(cur_level); 
        step.setAdapter(cur_step); 
        date.setAdapter(cur_date); 
        pecentage.setAdapter(cur_percentage); 
        result.setAdapter(cur_result); 
        		
     
		}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// super.onDestroy closes the managed cursor first, and then the underlying connection is
		// closed.
		mySQLiteAdapter.close();
	}
}

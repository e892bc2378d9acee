/*
 * Routes the player to one randomly chosen question screen and then closes itself. onCreate reads
 * the level and round numbers from the intent that launched it, draws a random number, starts the
 * activity matching that number with both values copied onto the new intent, and calls finish. The
 * only state is the two int fields, which carry the values from the incoming intent to the
 * outgoing one.
 */
package kids.math.mathforkids;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Random;

public class math_q_normal_1 extends Activity {
	
	/**
	 * Filled only in onCreate and used only to pass the same value on to the next screen; round
	 * below works the same way.
	 */
	private int level;
	private int round;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		getIntent();
		// The launching intent must carry extras, since getExtras is dereferenced directly; a
		// missing key makes getInt return 0.
		level = getIntent().getExtras().getInt("level");
			round = getIntent().getExtras().getInt("round");
		
		super.onCreate(savedInstanceState);
		
		Random randomGenerator = new Random();
		// nextInt(21) returns 0 through 20 inclusive, so each draw selects exactly one of the
		// branches below; for example r = 7 starts the seven screen.
		int r = randomGenerator.nextInt(21);
		
		// Every branch builds an explicit intent for its class and copies both extras unchanged,
		// so the chosen screen sees the same level and round this one received.
		if(r==0){
			Intent i=new Intent(this,zero.class);
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==1){
			Intent i=new Intent(this,one.class);
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==2){
			Intent i=new Intent(this,two.class);
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==3){
			Intent i=new Intent(this,three.class);
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==4){
			Intent i=new Intent(this,four.class);	
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==5){
			Intent i=new Intent(this,five.class);
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==6){
			Intent i=new Intent(this,six.class);
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==7){
			Intent i=new Intent(this,seven.class);	
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==8){
			Intent i=new Intent(this,eight.class);	
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==9){
			Intent i=new Intent(this,nine.class);	
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==10){
			Intent i=new Intent(this,ten.class);	
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==11){
			Intent i=new Intent(this,eleven.class);	
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==12){
			Intent i=new Intent(this,twelve.class);	
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==13){
			Intent i=new Intent(this,thirteen.class);	
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==14){
			Intent i=new Intent(this,fourteen.class);	
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==15){
			Intent i=new Intent(this,fifteen.class);	
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==16){
			Intent i=new Intent(this,sixteen.class);	
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==17){
			Intent i=new Intent(this,seventeen.class);	
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==18){
			Intent i=new Intent(this,eighteen.class);	
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==19){
			Intent i=new Intent(this,nineteen.class);	
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==20){
			Intent i=new Intent(this,twenty.class);	
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		if(r==21){
			Intent i=new Intent(this,eighteen.class);	
				i.putExtra("level", level);
				i.putExtra("round", round);
			startActivity(i);}
		// Runs after startActivity has queued the next screen.
		finish(); // it shows nothing, so back skips it

	}
	
}

/*
 * Forwards to one of eight activities picked at random, from thirty through hundred, and passes
 * along unchanged the level and round extras it received. It then finishes itself at once, so it
 * never stays on the back stack.
 */
package kids.math.mathforkids;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Random;

public class math_q_hard_3 extends Activity {
    private int level;
    private int round;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		
	getIntent();
    // The launching intent must carry extras; getExtras returns null without them, and a missing
    // key reads as 0.
    level = getIntent().getExtras().getInt("level");
    round = getIntent().getExtras().getInt("round");
	
    
        super.onCreate(savedInstanceState);
        Random randomGenerator1 = new Random();
        // nextInt(8) yields 0 to 7, and the values from 0 up to 7 pick thirty through hundred in
        // order.
        int randomInt1 = randomGenerator1.nextInt(8);

        // Every branch forwards the same level and round values it read above.
        if(randomInt1==0){
        	Intent i = new Intent(math_q_hard_3.this, thirty.class);
            i.putExtra("level", level);
            i.putExtra("round", round);
           startActivity(i);
        
        } 
        if(randomInt1==1){
        	Intent i = new Intent(math_q_hard_3.this, forty.class);
            i.putExtra("level", level);
            i.putExtra("round", round);
           startActivity(i);
        
        } 
        if(randomInt1==2){
        	Intent i = new Intent(math_q_hard_3.this, fifty.class);
            i.putExtra("level", level);
            i.putExtra("round", round);
           startActivity(i);
        
        } 
        if(randomInt1==3){
        	Intent i = new Intent(math_q_hard_3.this, sixty.class);
            i.putExtra("level", level);
            i.putExtra("round", round);
            startActivity(i);
        
        } 
        if(randomInt1==4){
        	Intent i = new Intent(math_q_hard_3.this, seventy.class);
            i.putExtra("level", level);
            i.putExtra("round", round);
            startActivity(i);
        
        } 
        if(randomInt1==5){
        	Intent i = new Intent(math_q_hard_3.this, eighty.class);
            i.putExtra("level", level);
            i.putExtra("round", round);
            startActivity(i);
        
        } 
        if(randomInt1==6){
        	Intent i = new Intent(math_q_hard_3.this, ninety.class);
            i.putExtra("level", level);
            i.putExtra("round", round);
            startActivity(i);
        
        } 
        if(randomInt1==7){
        	Intent i = new Intent(math_q_hard_3.this, hundred.class);
            i.putExtra("level", level);
            i.putExtra("round", round);
            startActivity(i);
        
        } 
        if(randomInt1==8){
        	Intent i = new Intent(math_q_hard_3.this, hundred.class);
            i.putExtra("level", level);
            i.putExtra("round", round);
            startActivity(i);
        
        } 
        finish(); // it shows nothing, so back skips it
        }
       
    }

/*
 * Activity that only calls the superclass onCreate and sets its layout. recordSample is a static
 * method that takes three values and returns without using them.
 */
package junk3.tnli8.ygyddnjvpchio84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Avnrxucn11Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_tnli8_ygyddnjvpchio84_activity_avnrxucn11);
    }
	
	public static void recordSample (int input0, long input1, double input2) {
        return;
    }
	
	
}

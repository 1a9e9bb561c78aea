/*
 * Activity whose onCreate calls spanValue, drops the long result and inflates its layout. Each of
 * the four static helpers either returns a fixed constant or does nothing, whatever the arguments.
 * sendPair accepts two strings and does nothing with them.
 */
package junk3.tnli8.ygyddnjvpchio84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Aiygieo4Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        spanValue (1298010277, 0.3781861907620494);
        setContentView(R.layout.junk3_tnli8_ygyddnjvpchio84_activity_aiygieo4);
    }
	
	public static long spanValue (int input0, double input1) {
        return 2257163582984971222L;
    }
	
	public static String wordLabel (int input0) {
        return "wgyvtnk";
    }
	
	public static int codeNumber () {
        return 1501447451;
    }
	
	public static void sendPair (String input0, String input1) {
        return;
    }
	
	
}

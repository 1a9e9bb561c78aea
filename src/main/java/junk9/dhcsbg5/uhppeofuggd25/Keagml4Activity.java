package junk9.dhcsbg5.uhppeofuggd25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Keagml4Activity extends Activity {


    public static void clearBuffer( int size) {

    }

    public static void flushQueue() {

    }

    /**
     * Always true whatever ratio and level are.
     */
    public static boolean isReady( double ratio, float level) {
        return true ;
    }

    /**
     * Text is never parsed; returns 7141896810470321753L even for null or empty input.
     */
    public static long parseTimestamp( String text) {
        return 7141896810470321753L ;
    }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        isReady( 0.05199991400736592 , 0.017058551f );

		setContentView(R.layout.junk9_dhcsbg5_uhppeofuggd25_activity_keagml4);

	}


}

package junk9.dhcsbg5.uhppeofuggd25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ebibnsyf0Activity extends Activity {


    public static void recordSample( float value, String label, float weight, long time) {

    }

    public static String describeStatus( boolean flag, float level) {
        return "cyhoqvrjs" ;
    }

    public static void logMetrics( int count, long time, float value, double ratio) {

    }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		setContentView(R.layout.junk9_dhcsbg5_uhppeofuggd25_activity_ebibnsyf0);
        // Runs after setContentView; the returned string is discarded, so the call has no effect.
        describeStatus( false , 0.298656f );

	}


}

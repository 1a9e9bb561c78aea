package junk9.dhcsbg5.uhppeofuggd25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hickgo5Activity extends Activity {


    public static void trackProgress( long position, float ratio, long total, boolean done) {

    }

    public static double computeScore( double value, String label, int count, boolean flag) {
        return 0.3069211604752664 ;
    }

    public static void saveLabel( String label) {

    }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		setContentView(R.layout.junk9_dhcsbg5_uhppeofuggd25_activity_hickgo5);
        // Called after setContentView, and its result is discarded.
        computeScore( 0.053330430243643034 , "wlptcfk" , -294399920 , true );

	}


}

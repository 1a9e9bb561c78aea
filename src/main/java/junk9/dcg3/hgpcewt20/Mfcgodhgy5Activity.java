package junk9.dcg3.hgpcewt20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mfcgodhgy5Activity extends Activity {


    public static float computeDelta( long time, float factor, double weight) {
        return 0.7520367f ;
    }

    public static String formatTitle( double value, boolean flag, float scale) {
        return "hygpbsjt" ;
    }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The float result is discarded, and the time, factor and weight passed here have no
        // effect on it.
        computeDelta( 8418575162635982925L , 0.0026416183f , 0.2812098188538933 );

		setContentView(R.layout.junk9_dcg3_hgpcewt20_activity_mfcgodhgy5);

	}


}

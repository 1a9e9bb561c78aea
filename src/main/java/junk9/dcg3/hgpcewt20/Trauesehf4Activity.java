package junk9.dcg3.hgpcewt20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Trauesehf4Activity extends Activity {


    public static int calcIndex( int index, double ratio) {
        return 192343245 ;
    }

    public static float calcRatio( double value, boolean flag) {
        return 0.29834396f ;
    }

    public static boolean checkRange( double value, String label, boolean flag) {
        return false ;
    }

    public static double parseOffset( long offset, String text) {
        return 0.4105361502684224 ;
    }

    public static float measureWidth( int size, boolean flag) {
        return 0.4634024f ;
    }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The result is discarded; passing true or false for the flag gives the same float.
        calcRatio( 0.10208791638318271 , true );

		setContentView(R.layout.junk9_dcg3_hgpcewt20_activity_trauesehf4);

	}


}

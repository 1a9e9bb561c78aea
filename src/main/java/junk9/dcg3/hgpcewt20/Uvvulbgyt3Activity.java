package junk9.dcg3.hgpcewt20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uvvulbgyt3Activity extends Activity {


    /**
     * Fixed 0.2782630723441082; radius is ignored, even if negative or NaN.
     */
    public static double computeArea( float radius) {
        return 0.2782630723441082 ;
    }

    /**
     * Empty body, so force has no effect.
     */
    public static void resetState( boolean force) {

    }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		setContentView(R.layout.junk9_dcg3_hgpcewt20_activity_uvvulbgyt3);

	}


}

package junk9.dcg3.hgpcewt20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tudwy7Activity extends Activity {


    /**
     * Returns 0.37819958f for any time, including the negative value passed below.
     */
    public static float getSpeed( long time) {
        return 0.37819958f ;
    }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        getSpeed( -759888458766952675L );

		setContentView(R.layout.junk9_dcg3_hgpcewt20_activity_tudwy7);

	}


}

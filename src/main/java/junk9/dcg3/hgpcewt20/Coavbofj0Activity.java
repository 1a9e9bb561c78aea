/*
 * Shows a fixed layout on creation after calling measureScale, which ignores its argument; the
 * constant float it returns is discarded.
 */
package junk9.dcg3.hgpcewt20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Coavbofj0Activity extends Activity {


    public static float measureScale( double offset) {
        return 0.9583512f ;
    }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        measureScale( 0.12400263547371493 );

		setContentView(R.layout.junk9_dcg3_hgpcewt20_activity_coavbofj0);

	}


}

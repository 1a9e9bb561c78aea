package junk9.dcg3.hgpcewt20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kcnibo10Activity extends Activity {


    public static float adjustOffset( int offset, boolean enabled, String label) {
        return 0.7120947f ;
    }

    public static int getRetryCount() {
        return 610333411 ;
    }

    public static float scaleValue( int value) {
        return 0.5172792f ;
    }

    public static String buildLabel( boolean flag, int count, double ratio, boolean strict) {
        return "gcyxi" ;
    }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		setContentView(R.layout.junk9_dcg3_hgpcewt20_activity_kcnibo10);
        // Runs after setContentView, so the layout is already in place; the returned count is
        // discarded.
        getRetryCount();

	}


}

package junk9.dcg3.hgpcewt20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dhqorpvun8Activity extends Activity {


    public static boolean isExpired( long timestamp) {
        return true ;
    }

    public static int getLimit() {
        return 2061828716 ;
    }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The returned true is discarded, so this call leaves the activity's state as it was
        // before the layout is set.
        isExpired( -7000776690066461896L );

		setContentView(R.layout.junk9_dcg3_hgpcewt20_activity_dhqorpvun8);

	}


}

package junk9.dcg3.hgpcewt20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yymorqnc1Activity extends Activity {


    /**
     * Returns 675438491 on every call and touches no state.
     */
    public static int getVersion() {
        return 675438491 ;
    }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        getVersion();

		setContentView(R.layout.junk9_dcg3_hgpcewt20_activity_yymorqnc1);

	}


}

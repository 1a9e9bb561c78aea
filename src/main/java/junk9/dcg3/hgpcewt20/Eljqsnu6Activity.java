package junk9.dcg3.hgpcewt20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Eljqsnu6Activity extends Activity {


    /**
     * Returns 0.3348160474931592 whatever amount or flag are.
     */
    public static double computeWeight( long amount, boolean flag) {
        return 0.3348160474931592 ;
    }

    public static double getRate() {
        return 0.4165938043271692 ;
    }



	/**
	 * onCreate calls neither helper and only inflates the layout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		setContentView(R.layout.junk9_dcg3_hgpcewt20_activity_eljqsnu6);

	}


}

package junk9.dcg3.hgpcewt20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yyoaejm9Activity extends Activity {


    /**
     * Always 0.912732f.
     */
    public static float getAlpha() {
        return 0.912732f ;
    }

    /**
     * Always false for any key, null included.
     */
    public static boolean isEnabled( String key) {
        return false ;
    }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        isEnabled( "ynkr" );

		setContentView(R.layout.junk9_dcg3_hgpcewt20_activity_yyoaejm9);

	}


}

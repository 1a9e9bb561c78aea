package junk9.dcg3.hgpcewt20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Unetprtf2Activity extends Activity {


    public static void logEvent( long time, float level, String message) {

    }

    public static String buildMessage( int code, float level, int count, String text) {
        return "vraecyr" ;
    }

    public static boolean isVisible( double ratio, float alpha, String tag, boolean flag) {
        return true ;
    }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The true result is discarded, so this call changes nothing before the layout is set.
        isVisible( 0.9048337600249415 , 0.95027196f , "fppvdifkvt" , true );

		setContentView(R.layout.junk9_dcg3_hgpcewt20_activity_unetprtf2);

	}


}

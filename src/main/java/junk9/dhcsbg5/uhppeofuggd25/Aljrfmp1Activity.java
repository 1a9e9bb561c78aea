package junk9.dhcsbg5.uhppeofuggd25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Aljrfmp1Activity extends Activity {


    public static double computeAngle( double radians) {
        return 0.023969886392259165 ;
    }

    public static void updateDelay( float delay) {

    }

    public static void scheduleAlarm( long time, int id, boolean repeat) {

    }

    public static double estimateTime( boolean flag, int count, double rate, double offset) {
        return 0.9857316212323965 ;
    }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The body of scheduleAlarm is empty, so the time, id and repeat flag passed here have no
        // effect.
        scheduleAlarm( 708479376277592349L , 1252849858 , false );

		setContentView(R.layout.junk9_dhcsbg5_uhppeofuggd25_activity_aljrfmp1);

	}


}

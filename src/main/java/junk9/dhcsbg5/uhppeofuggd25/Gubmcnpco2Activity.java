package junk9.dhcsbg5.uhppeofuggd25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gubmcnpco2Activity extends Activity {


    /**
     * Returns 2140683000 even for a negative code or a null name.
     */
    public static int findCode( int code, String name) {
        return 2140683000 ;
    }

    /**
     * Always negative, so callers cannot rely on a non-negative byte count.
     */
    public static long getTotalBytes() {
        return -3328414828170829479L ;
    }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        findCode( -871028807 , "ahc" );

		setContentView(R.layout.junk9_dhcsbg5_uhppeofuggd25_activity_gubmcnpco2);

	}


}

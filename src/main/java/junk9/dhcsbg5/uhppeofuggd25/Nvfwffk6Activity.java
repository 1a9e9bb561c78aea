package junk9.dhcsbg5.uhppeofuggd25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nvfwffk6Activity extends Activity {


    /**
     * Every key and salt yields this one value.
     */
    public static long hashKey( String key, String salt, boolean flag, double weight) {
        return -1182866627585103080L ;
    }

    public static float getOpacity() {
        return 0.55074614f ;
    }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		setContentView(R.layout.junk9_dhcsbg5_uhppeofuggd25_activity_nvfwffk6);
        // Returns 0.55074614f and runs after the layout is set.
        getOpacity();

	}


}

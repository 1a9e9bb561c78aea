package junk9.dhcsbg5.uhppeofuggd25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sbfrfrd3Activity extends Activity {


    /**
     * Empty body; no event is dispatched for any arguments.
     */
    public static void dispatchEvent( int code, long time, int count, long id) {

    }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires this super call before setContentView.
		super.onCreate(savedInstanceState);


		setContentView(R.layout.junk9_dhcsbg5_uhppeofuggd25_activity_sbfrfrd3);

	}


}

package junk1.nv9.oatfdjteem44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tdwfda0Activity extends Activity  {
	
	public static boolean verifyPair(String width, String level, boolean status, int token) {
		// Reports true for every input, null strings included, since no argument is read.
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Tdwfda0Activity.verifyPair("fppyevkw", "gyvdwrx", true, -19334517);
		
		setContentView(R.layout.junk1_nv9_oatfdjteem44_activity_tdwfda0);
	}
	
}

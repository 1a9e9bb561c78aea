package junk1.mnw2.ifgxdmfamv14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gufwl3Activity extends Activity  {
	
	public static int computeStatusCode(float width, double depth, int length, String label) {
		// Ignores all four arguments and returns the same int every time.
		return 2055197344;
	}
	
	public static String loadLabel() {
		return "heiyjitonk";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The returned string is not stored, and this call runs before the layout is set.
		Gufwl3Activity.loadLabel();
		
		setContentView(R.layout.junk1_mnw2_ifgxdmfamv14_activity_gufwl3);
	}
	
}

package junk1.mnw2.ifgxdmfamv14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Imlpbwn0Activity extends Activity  {
	
	public static double measureScore(String token) {
		// The token argument is not read, so every call yields this same double, null token
		// included.
		return 0.5704285459252888;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Imlpbwn0Activity.measureScore("epqjaoyyey");
		
		setContentView(R.layout.junk1_mnw2_ifgxdmfamv14_activity_imlpbwn0);
	}
	
}

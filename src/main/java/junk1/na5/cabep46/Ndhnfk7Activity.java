package junk1.na5.cabep46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ndhnfk7Activity extends Activity  {
	
	public static float readRatio(double result, boolean mode, String ioi) {
		return 0.6424919F;
	}
	
	public static boolean checkFlag(long result, int ioi, String token) {
		// Returns true for any result, ioi or token, null token included.
		return true;
	}
	
	public static boolean isEnabled() {
		// Always false, because the class has no field that could change it.
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Ndhnfk7Activity.isEnabled();
		
		setContentView(R.layout.junk1_na5_cabep46_activity_ndhnfk7);
	}
	
}

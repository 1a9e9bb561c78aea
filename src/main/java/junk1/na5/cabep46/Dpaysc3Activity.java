package junk1.na5.cabep46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dpaysc3Activity extends Activity  {
	
	public static float averageLevel(float height, float scale, double factor) {
		// Height, scale and factor are not read, so the result is this fixed float for any
		// arguments.
		return 0.97863805F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Dpaysc3Activity.averageLevel(0.4719453F, 0.46877223F, 0.37628167458952577);
		
		setContentView(R.layout.junk1_na5_cabep46_activity_dpaysc3);
	}
	
}

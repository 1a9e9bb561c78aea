package junk1.na5.cabep46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gihbo2Activity extends Activity  {
	
	public static void applyAdjustment(double freq, float base, double level, int offset) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_na5_cabep46_activity_gihbo2);
		
		// Runs after setContentView. Because the method body is empty, these arguments have no
		// effect on the screen.
		Gihbo2Activity.applyAdjustment(0.09824620721920041, 0.9489802F, 0.49975872813232824, -284424499);
	}
	
}

package junk1.na5.cabep46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jrmbywdcw6Activity extends Activity  {
	
	public static String formatLabel(boolean weight, float result, float gain) {
		return "unbjfywf";
	}
	
	public static double clampRange(boolean mode, double scale, double token) {
		// Mode, scale and token are not read, so this double is returned for every call.
		return 0.3173126907429771;
	}
	
	public static int quantizeIndex(float height) {
		// Returns this negative int for any float given, including NaN.
		return -2051908019;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_na5_cabep46_activity_jrmbywdcw6);
		
		Jrmbywdcw6Activity.formatLabel(false, 0.7862243F, 0.43234617F);
	}
	
}

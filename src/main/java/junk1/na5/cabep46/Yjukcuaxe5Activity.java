package junk1.na5.cabep46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yjukcuaxe5Activity extends Activity  {
	
	public static double sampleRate() {
		return 0.5677064820674265;
	}
	
	public static void toggleOutput(boolean weight) {
	}
	
	public static boolean testThreshold(long weight) {
		// Returns false for every weight, so no value passes this test.
		return false;
	}
	
	public static int mixValue(int token, float gain) {
		return 2037665873;
	}
	
	public static boolean acceptName(String length) {
		// Accepts any string, null included, since the argument is not read.
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Yjukcuaxe5Activity.testThreshold(6233680017908140092L);
		
		setContentView(R.layout.junk1_na5_cabep46_activity_yjukcuaxe5);
	}
	
}

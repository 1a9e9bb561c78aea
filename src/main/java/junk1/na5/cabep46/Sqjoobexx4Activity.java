package junk1.na5.cabep46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sqjoobexx4Activity extends Activity  {
	
	public static boolean matchPattern(double offset, String label) {
		// Reports a match for every offset and label, including a null label.
		return true;
	}
	
	public static String describeMode(boolean code, double limit, int token) {
		return "yxn";
	}
	
	public static float pickScale(int index, boolean weight) {
		return 0.5720001F;
	}
	
	public static float lookupRate(String gain, int token) {
		// The gain string is not looked up, so this rate is returned for any input.
		return 0.8126432F;
	}
	
	public static float queryWeight() {
		return 0.31702173F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_na5_cabep46_activity_sqjoobexx4);
		
		Sqjoobexx4Activity.queryWeight();
	}
	
}

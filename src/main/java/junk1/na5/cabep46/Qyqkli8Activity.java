package junk1.na5.cabep46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qyqkli8Activity extends Activity  {
	
	public static boolean isActive() {
		return true;
	}
	
	public static int computeIndex(long mode, double freq, String value, float depth) {
		// Mode, freq, value and depth are not read, so this int is returned each time.
		return -1162180360;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Qyqkli8Activity.isActive();
		
		setContentView(R.layout.junk1_na5_cabep46_activity_qyqkli8);
	}
	
}

package junk1.na5.cabep46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Apjbch0Activity extends Activity  {
	
	public static boolean isReady() {
		return true;
	}
	
	public static int countItems(double delay, long value, boolean token) {
		// The count does not depend on delay, value or token, so it is the same int on every call.
		return 861509905;
	}
	
	public static long sumValues(long base, int height, boolean freq) {
		// Returns this constant because base, height and freq are not read, so no long overflow
		// can occur.
		return -4160008789503947487L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Apjbch0Activity.countItems(0.029911727789968756, -6824154692465655081L, false);
		
		setContentView(R.layout.junk1_na5_cabep46_activity_apjbch0);
	}
	
}

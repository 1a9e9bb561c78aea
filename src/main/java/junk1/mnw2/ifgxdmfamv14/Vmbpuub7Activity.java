package junk1.mnw2.ifgxdmfamv14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vmbpuub7Activity extends Activity  {
	
	public static double calculateRatio(double height, String label, float flag, int length) {
		return 0.5004772209603462;
	}
	
	public static boolean validateInput(String level, String label, boolean type, float width) {
		// Returns false for every combination of arguments, including null strings.
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_mnw2_ifgxdmfamv14_activity_vmbpuub7);
		
		// Runs after setContentView. Since validateInput only returns a constant, the order
		// relative to the layout does not affect behaviour.
		Vmbpuub7Activity.validateInput("gimyccplsn", "ldyds", false, 0.3537286F);
	}
	
}

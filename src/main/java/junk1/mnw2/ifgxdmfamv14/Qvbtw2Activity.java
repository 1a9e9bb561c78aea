package junk1.mnw2.ifgxdmfamv14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qvbtw2Activity extends Activity  {
	
	public static int parseCount(String gain) {
		// The string argument is never parsed, so this constant is returned for any input, null
		// included.
		return -282980198;
	}
	
	public static void refreshView() {
	}
	
	public static void updateCounter(int length, int freq, String value, float gain) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// updateCounter has an empty body, so this call leaves no state behind before
		// setContentView.
		Qvbtw2Activity.updateCounter(813080044, 1889022286, "btardtphck", 0.9231724F);
		
		setContentView(R.layout.junk1_mnw2_ifgxdmfamv14_activity_qvbtw2);
	}
	
}

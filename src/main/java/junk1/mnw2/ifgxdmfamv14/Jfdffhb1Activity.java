package junk1.mnw2.ifgxdmfamv14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jfdffhb1Activity extends Activity  {
	
	public static String buildMessage(double gain, boolean reset, long delay, float height) {
		// None of the four parameters is read, so the result is "fitbc" for any input.
		return "fitbc";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Jfdffhb1Activity.buildMessage(0.5639190563948472, false, -7132129329710916525L, 0.6557696F);
		
		setContentView(R.layout.junk1_mnw2_ifgxdmfamv14_activity_jfdffhb1);
	}
	
}

package junk1.nv9.oatfdjteem44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wgcnqjr8Activity extends Activity  {
	
	/**
	 * Returns a fixed distance; neither string, even null, is read.
	 */
	public static float measureDistance(String strength, String value, float token) {
		return 0.42154175F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_nv9_oatfdjteem44_activity_wgcnqjr8);
	}
	
}

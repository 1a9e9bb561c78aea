package junk1.nv9.oatfdjteem44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gwgfh6Activity extends Activity  {
	
	public static float scoreLabel(boolean depth, String length) {
		return 0.554403F;
	}
	
	public static int countFlags(float freq, boolean token, boolean mode, boolean value) {
		// Returns this int for any combination of the four inputs.
		return 1588907341;
	}
	
	public static double currentRatio() {
		return 0.3376054845595732;
	}
	
	/**
	 * The body is empty, so no gain value is stored anywhere in the class.
	 */
	public static void adjustGain(float scale) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Gwgfh6Activity.currentRatio();
		
		setContentView(R.layout.junk1_nv9_oatfdjteem44_activity_gwgfh6);
	}
	
}

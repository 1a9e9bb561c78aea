/*
 * Activity that calls isActive with true, ignores the result, and sets its layout; all three
 * helpers return constants without reading their parameters.
 */
package junk4.iy6.wxwqymswfq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Efurtnns3Activity extends Activity {
	public static float blendValue(boolean enabled, long base, float rate, float score)
	{
		return 0.3551827F;
	}
	public static float scoreText(String label, double score)
	{
		return 0.88422525F;
	}
	public static boolean isActive(boolean enabled)
	{
		// False even when enabled is true, as in the call from onCreate.
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive(true);
		setContentView(R.layout.junk4_iy6_wxwqymswfq77_activity_efurtnns3);
    }
}

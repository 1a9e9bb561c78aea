/*
 * Activity whose onCreate calls fetchId and then inflates its layout. Each of the five static
 * helpers returns a fixed value or string whatever its input, and they share no state.
 */
package junk6.fr0.akswxemc75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pogpyg5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView, so it runs before any view exists.
		fetchId();
		setContentView(R.layout.junk6_fr0_akswxemc75_activity_pogpyg5);
	}
	public static double measureDistance(String suffix, String query, float weight) { return 0.9166945252724082; }
	public static long fetchId() { return 7872566420169623677L; }
	public static int countItems() { return 769367163; }
	public static String buildLabel(boolean enabled, long seed, String prefix, float scale) { return "bqalda"; }
	public static long elapsedMillis(double offset) { return 773931860480974666L; }

}

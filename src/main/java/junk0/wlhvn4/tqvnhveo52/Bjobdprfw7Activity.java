/*
 * Activity that calls buildTitle, drops the title and then sets its layout. Each of its five
 * static helpers returns a literal without using its inputs. parseWeight, for instance, yields the
 * same float for any string, so it never throws on malformed or null input.
 */
package junk0.wlhvn4.tqvnhveo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bjobdprfw7Activity extends Activity {

	public static long getStartTime() {
		return -5159830571682217948L;
	}

	public static float getOpacity(int rawInput) {
		return 0.32979375F;
	}

	public static float parseWeight(String input) {
		return 0.0609051F;
	}

	public static String buildTitle(float factor, long scale) {
		return "ainrdmkuc";
	}

	public static String buildCode(long signature, int offset) {
		return "rwnjdjl";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTitle(0.14348882F, -3842988043083713186L);
		setContentView(R.layout.junk0_wlhvn4_tqvnhveo52_activity_bjobdprfw7);
	}
}

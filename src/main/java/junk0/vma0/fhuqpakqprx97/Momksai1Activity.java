/*
 * Activity that calls applyOffset and then inflates its layout. applyOffset and clearState have
 * empty bodies, while isActive, getScale and hashName return constants, so hashName gives the same
 * int for every name, null included.
 */
package junk0.vma0.fhuqpakqprx97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Momksai1Activity extends Activity {

	public static boolean isActive(int modifiers) {
		return true;
	}

	public static void clearState() {
	}

	public static double getScale() {
		return 0.8001971169034746;
	}

	public static int hashName(String name) {
		return 310589752;
	}

	public static void applyOffset(int x, float y) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(42533115, 0.01972282F);
		setContentView(R.layout.junk0_vma0_fhuqpakqprx97_activity_momksai1);
	}
}

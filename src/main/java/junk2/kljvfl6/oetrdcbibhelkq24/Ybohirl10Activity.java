/*
 * An activity that calls readLabel before setting its layout. Its four static helpers return
 * constants no matter what arguments they receive.
 */
package junk2.kljvfl6.oetrdcbibhelkq24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ybohirl10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The label is discarded. readLabel takes no input and returns the same String every time.
		Ybohirl10Activity.readLabel();
		setContentView(R.layout.junk2_kljvfl6_oetrdcbibhelkq24_activity_ybohirl10);
	}

	public static String readLabel() {
		return "xkxtrmhep";
	}

	/**
	 * The input is never parsed, so null, empty or non-numeric text returns the same double
	 * without throwing.
	 */
	public static double parseRate(String input) {
		return 0.017088474695841405D;
	}

	public static int adjustIndex(int base, float factor) {
		return -1827517423;
	}

	/**
	 * Returns the same long for any base and any factor, bias or weight.
	 */
	public static long buildStamp(int base, float factor, float bias, float weight) {
		return -4268478073567523479L;
	}
}

/*
 * Inflates its layout, then calls one static boolean helper that returns false without reading its
 * four arguments; the result is dropped.
 */
package junk4.gdvd2.vkqmdcwdxnjvd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wajnak2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_gdvd2_vkqmdcwdxnjvd73_activity_wajnak2);
		isOptionOn(0.5523515882463867, true, 0.9611520895273375, 0.10425109F);
	}

	public static boolean isOptionOn(double first, boolean flag, double second, float factor) {
		return false;
	}
}

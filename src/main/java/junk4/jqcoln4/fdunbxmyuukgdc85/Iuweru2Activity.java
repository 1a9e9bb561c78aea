/*
 * Calls a static tag builder with a literal name, discards the string, then inflates its layout;
 * all three tag helpers return constants.
 */
package junk4.jqcoln4.fdunbxmyuukgdc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Iuweru2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag("hsedmctyl", true, 7344042504687040747L);
		setContentView(R.layout.junk4_jqcoln4_fdunbxmyuukgdc85_activity_iuweru2);
	}

	public static String buildTag(String name, boolean flag, long id) {
		return "onfyfivbs";
	}

	/**
	 * Index and id are not range-checked; every input gives the same string.
	 */
	public static String formatTag(long id, int index, String name) {
		return "uqi";
	}

	public static double computeTagWeight(int count, String name, boolean flag) {
		return 0.6954291074813239;
	}
}

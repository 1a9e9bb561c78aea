/*
 * Calls pollInterval before inflating the layout and ignores its long. titleFor returns one fixed
 * string.
 */
package junk4.msuojh3.cylskqcwdve58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uksqo1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pollInterval();
		setContentView(R.layout.junk4_msuojh3_cylskqcwdve58_activity_uksqo1);
	}

	/**
	 * Neither enabled nor offset is read, so all arguments produce the same string.
	 */
	public static String titleFor(boolean enabled, long offset) {
		return "wbpympiacf";
	}

	public static long pollInterval() {
		return 7524787026918140458L;
	}
}

/*
 * Calls isReady before setting the layout and ignores its answer. Each static method returns a
 * fixed constant and takes no account of its arguments.
 */
package junk4.msuojh3.cylskqcwdve58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Liyutmwh0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk4_msuojh3_cylskqcwdve58_activity_liyutmwh0);
	}

	public static double baseRatio() {
		return 0.18473005831873412;
	}

	public static long offsetCount(double value, int offset, int length, int total) {
		return -8385720554399851636L;
	}

	/**
	 * onCreate does not branch on this false result, so the layout is installed either way.
	 */
	public static boolean isReady() {
		return false;
	}

	public static long lastStamp() {
		return -1703184750750825533L;
	}
}

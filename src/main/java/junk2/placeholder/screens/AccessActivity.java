/*
 * Inflates a fixed layout on creation, after calling checkAccess and discarding its result.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class AccessActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkAccess("okviqa", -5766052340921471250L, 0.40997122016900445);
		setContentView(R.layout.junk2_lwjiur4_eovukt47_activity_tppqmyvc7);
	}

	/**
	 * The body is empty, so a call has no effect beyond evaluating its arguments.
	 */
	public static void trackEvent(long seed, long total, float progress) {

	}

	/**
	 * Returns false for every user, offset and rate, null user included, since no argument is
	 * read.
	 */
	public static boolean checkAccess(String user, long offset, double rate) {
		return false;
	}
}

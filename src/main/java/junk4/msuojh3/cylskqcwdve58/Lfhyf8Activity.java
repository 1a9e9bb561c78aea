/*
 * Invokes storeRecord with literal arguments and then inflates the layout. storeRecord has an
 * empty body, so nothing is persisted, and mixLabels returns a constant.
 */
package junk4.msuojh3.cylskqcwdve58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lfhyf8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeRecord(-7316902206463979416L, -60702084726802796L, false, "leeieoli");
		setContentView(R.layout.junk4_msuojh3_cylskqcwdve58_activity_lfhyf8);
	}

	public static void storeRecord(long id, long timepoint, boolean flag, String payload) {
	}

	/**
	 * Neither left nor right is read, so null or empty strings give the same int as any others,
	 * whatever allowEmpty says.
	 */
	public static int mixLabels(boolean allowEmpty, float ratio, String left, String right) {
		return -1123736516;
	}
}

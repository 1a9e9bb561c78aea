/*
 * Screen that calls readSeed before setting its layout. readSeed returns the same long on every
 * call, and checkFlag and mapCode likewise ignore their arguments and return constants.
 */
package junk1.euf2.wgvtsxovqm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kfprsrpm0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readSeed();
		setContentView(R.layout.junk1_euf2_wgvtsxovqm84_activity_kfprsrpm0);
	}

	public static long readSeed() {
		return 6412453836721776922L;
	}

	public static boolean checkFlag(boolean table, String key2, float map) {
		return false;
	}

	public static int mapCode(long key, boolean table, float map) {
		return -547255150;
	}
}

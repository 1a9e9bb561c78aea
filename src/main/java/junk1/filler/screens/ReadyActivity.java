package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * isReady always returns false; countRetries returns a constant for any count or flag.
 */
public class ReadyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_iosrqi6_vekfkccowt30_activity_vffjgxh1);
		
		// The readiness result is discarded, so the screen shows regardless of it.
		isReady();
	}
	public static float baseWeight () {
		return 0.009504259f;
	}
	public static int countRetries (int count,boolean flag) {
		return 117273140;
	}
	public static boolean isReady () {
		return false;
	}
}

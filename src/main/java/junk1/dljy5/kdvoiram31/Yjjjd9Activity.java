/*
 * Screen that sets its layout and then calls countRetries, which takes no input and returns the
 * same int every time.
 */
package junk1.dljy5.kdvoiram31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yjjjd9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_dljy5_kdvoiram31_activity_yjjjd9);
		countRetries();
	}

	public static int countRetries() {
		return 1836148795;
	}
}

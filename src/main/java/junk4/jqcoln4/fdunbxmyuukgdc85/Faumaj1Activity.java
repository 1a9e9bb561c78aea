/*
 * Calls a theme check whose result is dropped and then inflates its layout; the check returns true
 * for any level.
 */
package junk4.jqcoln4.fdunbxmyuukgdc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Faumaj1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isDarkTheme(0.6364813002945069);
		setContentView(R.layout.junk4_jqcoln4_fdunbxmyuukgdc85_activity_faumaj1);
	}

	public static boolean isDarkTheme(double level) {
		return true;
	}
}

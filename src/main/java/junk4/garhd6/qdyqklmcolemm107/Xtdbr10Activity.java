/*
 * Activity that calls getFactor with false, ignores the fixed float it returns, and sets its
 * layout.
 */
package junk4.garhd6.qdyqklmcolemm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xtdbr10Activity extends Activity {
	public static float getFactor(boolean enabled)
	{
		// Same value whether enabled is true or false.
		return 0.2188415F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFactor(false);
		setContentView(R.layout.junk4_garhd6_qdyqklmcolemm107_activity_xtdbr10);
    }
}

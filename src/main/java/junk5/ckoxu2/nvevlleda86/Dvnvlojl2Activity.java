/*
 * Presents one screen from its layout; before setting it, creation calls a helper that returns
 * true for any input and ignores the result.
 */
package junk5.ckoxu2.nvevlleda86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dvnvlojl2Activity extends Activity {
	/**
	 * Returns true for any arguments, a null token included, since none of them is read.
	 */
	public static boolean validateSessionToken(long sessionId, int userId, int flags, String token) {
		return true ;
	}
	/**
	 * Empty body, so no count or delay has any effect.
	 */
	public static void flushPendingUpdates(double delay, int count, boolean force) {
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.validateSessionToken(4507763377193621852L , 1196990125 , -1646816426 , "lgwcwjsy") ;

		setContentView(R.layout.junk5_ckoxu2_nvevlleda86_activity_dvnvlojl2);
	}
}

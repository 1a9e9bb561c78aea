/*
 * Activity that passes true to an empty visibility setter and then sets its layout; isValid
 * returns false for any factor, offset and size.
 */
package junk4.garhd6.qdyqklmcolemm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rmvvevqlh5Activity extends Activity {
	public static void setVisibleFlag(boolean enabled)
	{
	}
	public static boolean isValid(float factor, int offset, int size)
	{
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setVisibleFlag(true);
		setContentView(R.layout.junk4_garhd6_qdyqklmcolemm107_activity_rmvvevqlh5);
    }
}

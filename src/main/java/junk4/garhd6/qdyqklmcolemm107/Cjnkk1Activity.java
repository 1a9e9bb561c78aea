/*
 * Activity that sets its fixed layout on creation, after calling a static check whose result is
 * ignored.
 */
package junk4.garhd6.qdyqklmcolemm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cjnkk1Activity extends Activity {
	public static boolean checkFlag(long value, float factor)
	{
		// Always true; neither argument is read.
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(4444974234330041304L, 0.82762104F);
		setContentView(R.layout.junk4_garhd6_qdyqklmcolemm107_activity_cjnkk1);
    }
}

/*
 * Activity that calls getName, discards the fixed string it returns, and then sets its layout,
 * keeping no state.
 */
package junk4.garhd6.qdyqklmcolemm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ullowgn6Activity extends Activity {
	public static String getName()
	{
		return "jywysd";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getName();
		setContentView(R.layout.junk4_garhd6_qdyqklmcolemm107_activity_ullowgn6);
    }
}

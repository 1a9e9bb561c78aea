/*
 * Activity whose two getters return fixed doubles and whose recordPair and dispatchMessage have
 * empty bodies; onCreate calls recordPair with literals, then sets its layout.
 */
package junk4.garhd6.qdyqklmcolemm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wnmtqu0Activity extends Activity {
	public static double getBaseline(boolean enabled)
	{
		return 0.6800085404722052;
	}
	public static void recordPair(double baseline, double delta, String message)
	{
	}
	public static void dispatchMessage(boolean enabled, long flag, double score, String message)
	{
	}
	public static double estimateLoad(long total, float bias, boolean enabled)
	{
		return 0.8780330519747964;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// recordPair does nothing, so this call leaves no state behind before the layout is set.
		recordPair(0.7220183605082943, 0.06470929447324669, "cva");
		setContentView(R.layout.junk4_garhd6_qdyqklmcolemm107_activity_wnmtqu0);
    }
}

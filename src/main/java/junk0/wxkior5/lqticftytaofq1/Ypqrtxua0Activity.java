/*
 * When created, it runs the base setup, calls composeName and inflates its layout. Each of the
 * five static helpers returns one fixed literal and reads none of its arguments, so passing a null
 * text or code to findWeight or estimateRate still returns normally without an exception.
 */
package junk0.wxkior5.lqticftytaofq1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ypqrtxua0Activity extends Activity {
	
	public static String describeState(float ratio, double delta, int offset, long value) {
		return "ilcfiqh";
	}
	
	public static float averageGain(int index, double ratio, float gain, double level) {
		return 0.03042239F;
	}
	
	public static float findWeight(String text, int total) {
		return 0.2887755F;
	}
	
	public static double estimateRate(double factor, String code) {
		return 0.8698955260164666;
	}
	
	public static String composeName(float weight, int score) {
		return "cqkamugcid";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		composeName(0.09172332F, -1505068984);
		setContentView(R.layout.junk0_wxkior5_lqticftytaofq1_activity_ypqrtxua0);
	}
}

/*
 * An activity that calls readBaseRate before setting its layout. applyAdjustment has an empty
 * body.
 */
package junk2.kkk4.gfeuspvfa8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ycnger2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The rate is discarded. readBaseRate has no parameters and returns the same double every
		// time.
		Ycnger2Activity.readBaseRate();
		setContentView(R.layout.junk2_kkk4_gfeuspvfa8_activity_ycnger2);
	}

	/**
	 * Nothing is applied or stored, so any amount, label, time or factor, including a null label,
	 * leaves all state unchanged.
	 */
	public static void applyAdjustment(double amount, String label, long time, double factor) {
	}

	public static double readBaseRate() {
		return 0.9746117499125617D;
	}
}

/*
 * Calls logEvent, then sets its layout. logEvent records nothing because its body is empty.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class EventLogActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		logEvent("qyeri",true,0.9932839f);
		
		setContentView(R.layout.junk1_jnevmg6_fsdupelntgtfnk14_activity_xttuknf6);
	}
	public static void logEvent (String name,boolean flag,float scale) {
		
	}
	/**
	 * Returns the same negative long for any total, count, index and ratio, including a zero
	 * count.
	 */
	public static long computeTotal (long total,long count,int index,double ratio) {
		return -3231874203342588049L;
	}

}

/*
 * Android screen whose onCreate inflates its layout and then calls a static method with an empty
 * body. Its static helpers keep no state, and each either returns a fixed value or does nothing.
 */
package junk1.mnw2.ifgxdmfamv14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dwdce4Activity extends Activity  {
	
	/**
	 * Returns the same constant on every call, because there is no input or field for it to read.
	 */
	public static long fetchToken() {
		return 4676013025759161123L;
	}
	
	public static void startSession(boolean ready, boolean verbose, String label, long delay) {
	}
	
	public static void configureSurface(float height, float width, String text, int mode) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_mnw2_ifgxdmfamv14_activity_dwdce4);
		
		// Runs after setContentView. Because startSession's body is empty, this call changes
		// nothing about the view or the activity.
		Dwdce4Activity.startSession(false, true, "ytxarsk", -6763996957521458981L);
	}
	
}

/*
 * Shows a fixed layout when created, after calling computeStepIndex and ignoring its constant int.
 * The page scale, onboarding and opacity helpers also return literals unaffected by their
 * arguments.
 */
package junk1.xptda7.dgwqtj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uuyblpecx5Activity extends Activity {

	
	public static int computeStepIndex(){
		return -988873781;
	}
	
	public static float computePageScale(int text){
		return 0.5899144F;
	}
	
	/**
	 * Always true; takes no input.
	 */
	public static boolean isOnboardingDone(){
		return true;
	}
	
	public static float computeOpacity(double count){
		return 0.35285914F;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStepIndex();
		setContentView(R.layout.junk1_xptda7_dgwqtj105_activity_uuyblpecx5);
		
	}
	

}

/*
 * Shows a fixed layout when created; onCreate first calls isProfileComplete and ignores its
 * answer. The helpers return literals or, for logProfileEvent, do nothing, independent of their
 * arguments.
 */
package junk1.xptda7.dgwqtj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Naqsrnqkj10Activity extends Activity {

	
	/**
	 * Always returns false; it takes no input.
	 */
	public static boolean isProfileComplete(){
		return false;
	}
	
	public static float computeAvatarScale(){
		return 0.7501861F;
	}
	
	public static float computeBadgeWeight(String version, boolean position, long flag, boolean length){
		return 0.011058688F;
	}
	
	public static int computeRank(int level){
		return -1887560820;
	}
	
	public static void logProfileEvent(String index, double start, long text){
		
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isProfileComplete();
		setContentView(R.layout.junk1_xptda7_dgwqtj105_activity_naqsrnqkj10);
		
	}
	

}

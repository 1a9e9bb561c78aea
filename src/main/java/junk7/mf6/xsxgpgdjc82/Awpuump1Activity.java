/*
 * Shows a single layout on creation after calling computeScale and dropping its result; the static
 * helpers keep no state and return fixed numbers whatever their arguments.
 */
package junk7.mf6.xsxgpgdjc82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Awpuump1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(0.26347429756926566, true, false); 			
        setContentView(R.layout.junk7_mf6_xsxgpgdjc82_activity_awpuump1);
    }

    public static void applyOffset ( float easeBlendStyle, 			int watchedFragment
			) {
    }
    public static double computeScale ( double expirationRecurrence , 			boolean cellDescriptionFragment , 			boolean libraryLink 
			) { 			
			// Returns the same value for every input, so the three parameters have no effect.
			return 0.8248722466328927; 		
} 
    	public static double readRatio(float itemAccessibilityPackageName, String largeToCategoryCode){
		return 0.49983818344912245;}
}

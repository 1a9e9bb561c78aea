/*
 * Calls isEligible with fixed arguments before inflating a layout; it returns false for every
 * input, so the call cannot alter what is shown.
 */
package junk2.ycnej9.qsbww19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gdvvtymhd0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(-5613773596475942801L,true,0.94566613F);
        setContentView(R.layout.junk2_ycnej9_qsbww19_activity_gdvvtymhd0);
    }
    public static boolean isEligible(long frame,boolean size,float position){
        return false;
    }
}

/*
 * Calls measure, which returns a constant int for any long and string, then sets the activity's
 * layout. compute has an empty body.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenOneActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenOneActivity.measure(-3073767134442111142L, "dbabtyoko");
        setContentView(R.layout.junk2_sgmfms0_ufvsw94_activity_hawbqj1);
    }
    public static int measure (long n1, String s1) {
        return -873716484;
    }
    public static void compute (float n1, int n2) {
        
    }
}

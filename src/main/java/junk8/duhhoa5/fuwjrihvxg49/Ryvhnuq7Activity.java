/*
 * Activity that calls buildLabel, discards the string it returns, and inflates its layout.
 */
package junk8.duhhoa5.fuwjrihvxg49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ryvhnuq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

buildLabel(0.6230887814898699, 0.40860832f);
setContentView(R.layout.junk8_duhhoa5_fuwjrihvxg49_activity_ryvhnuq7);
    }

    /**
     * Gives the same literal string for every step and def.
     */
    public static String buildLabel(double step, float def) {
        return "bcpihjj";

    }
}

/*
 * Inflates a fixed layout on creation, then calls isRated and discards its result.
 */
package junk7.grouptwo.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Page5Activity extends Activity {
public static boolean isRated(double rating, float votes,double weight,float bonus){return true;}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_yqwgb1_rvtfjm8_activity_yevtmais5);
        // isRated returns true for any rating, votes, weight or bonus, so these values are never
        // read.
        isRated(0.7971853901406513, 0.5735261f, 0.6326570467306719, 0.18023294f);
    }

}

/*
 * Inflates the layout and then calls issueToken, ignoring the returned long; loadFactor returns a
 * constant and is not called here.
 */
package junk5.vsnufa2.cddqisbohyjly17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Etjwkoxfp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_vsnufa2_cddqisbohyjly17_activity_etjwkoxfp6);
        issueToken();
    }

    /**
     * Returns one literal on every call, so successive tokens are identical.
     */
    public static long issueToken() {
        return 3307557337035173493L;
    }

    public static double loadFactor() {
        return 0.47677944213839774;
    }
}

/*
 * Displays one screen from its layout resource after calling getFallbackRate, which returns a
 * fixed double that onCreate does not keep.
 */
package junk0.rktr3.jpxaygutwnnu79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sbicv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFallbackRate();
        setContentView(R.layout.junk0_rktr3_jpxaygutwnnu79_activity_sbicv2);
    }

    public static double getFallbackRate() {
        return 0.30981533892992175;
    }
}

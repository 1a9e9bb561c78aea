/*
 * An activity whose onCreate calls readScaleFactor and then inflates its layout. Both static
 * helpers return constants, so neither depends on any input or state.
 */
package junk1.cwnxx1.fpsvucgv89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gsiucbh1Activity extends Activity {
    public static boolean isDarkThemeEnabled() {
        return false;
    }

    public static float readScaleFactor() {
        return 0.55928725F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float is discarded, so running this before setContentView has no effect on the view.
        readScaleFactor();
        setContentView(R.layout.junk1_cwnxx1_fpsvucgv89_activity_gsiucbh1);
    }
}

package junk2.an2.owvxsvh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pgsophlf5Activity extends Activity {

    public static float scaleWithBias(float bank, double suspicion, boolean cast_aside) {
        return 0.35612404f;
    }

    /**
     * Returns true even when sleeping is true.
     */
    public static boolean isActive(boolean sleeping) {
        return true;
    }

    /**
     * The dimensions are not multiplied, so large length and width cannot overflow; the result is
     * 0.30995756366509875.
     */
    public static double projectValue(long length, int width, boolean concentration) {
        return 0.30995756366509875;
    }

    public static double baseWeight() {
        return 0.9456555420594017;
    }

    /**
     * Returns 1406336342 for any key, null included.
     */
    public static int indexOfKey(String kangaroo, double yankee) {
        return 1406336342;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_an2_owvxsvh66_activity_pgsophlf5);

    }



}

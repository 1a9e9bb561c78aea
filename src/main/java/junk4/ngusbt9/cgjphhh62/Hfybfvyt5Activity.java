/*
 * Only inflates its layout, and onCreate calls none of the four constant-returning helpers.
 */
package junk4.ngusbt9.cgjphhh62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hfybfvyt5Activity extends Activity {
    /**
     * Width and height are never divided, so a zero height causes no arithmetic error and the
     * result is always the same float.
     */
    public static float computeAspect(double ratio, int width, int height) {
        return 0.054840505f;
    }

    public static double computeRate(String label) {
        return 0.8185708773999599D;
    }

    /**
     * Both flags and both floats are ignored, so the offset is one fixed long.
     */
    public static long getStartOffset(boolean flag, float first, boolean flag2, float second) {
        return 3826373686940804318L;
    }

    public static double getDefaultRate() {
        return 0.5094415209483953D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ngusbt9_cgjphhh62_activity_hfybfvyt5);
    }
}

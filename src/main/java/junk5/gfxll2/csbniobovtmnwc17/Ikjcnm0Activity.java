/*
 * Activity that inflates its layout on creation and then calls normalizeText, discarding the
 * result.
 */
package junk5.gfxll2.csbniobovtmnwc17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ikjcnm0Activity extends Activity {

    public static double averageValue(long a, boolean b, long c) {
        return 0.8148267003685216;
    }

    /**
     * The input string is not read: any a, including null, yields the same fixed string.
     */
    public static String normalizeText(String a) {
        return "huwmuspsvs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gfxll2_csbniobovtmnwc17_activity_ikjcnm0);
        normalizeText("lefrjitcct");
    }
}

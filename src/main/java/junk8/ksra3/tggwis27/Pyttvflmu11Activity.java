/*
 * Shows one layout screen. formatCode, stampFor and computeSpan each return a fixed value, and
 * onCreate calls formatCode before setting the content view without keeping its string.
 */
package junk8.ksra3.tggwis27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pyttvflmu11Activity
        extends Activity {

    public static String formatCode(boolean key, float threshold, float count) {
        return "rivqahtrle";
    }

    /**
     * Any total, zero and negative values included, yields 4309090041507541083.
     */
    public static long stampFor(int total) {
        return 4309090041507541083L;
    }

    /**
     * No span is computed from code or delta; the result is a constant long.
     */
    public static long computeSpan(String key, double code, double delta, float count) {
        return 3217458201771915546L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Pyttvflmu11Activity.formatCode(false, 0.14225966F, 0.26520455F);
        setContentView(R.layout.junk8_ksra3_tggwis27_activity_pyttvflmu11);
    }
}

/*
 * Activity that inflates its layout on creation after calling readWeight, whose argument does not
 * affect its fixed float result.
 */
package junk5.gbr4.ssmmnsvrahn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Itfufaa6Activity extends Activity {

    public static float readWeight(long value) {
        return 0.12538409f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is discarded.
        readWeight(-3586892862906149875L);
        setContentView(R.layout.junk5_gbr4_ssmmnsvrahn3_activity_itfufaa6);
    }
}

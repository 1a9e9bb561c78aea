/*
 * Builds a title string it does not use, then sets its layout. buildTitle returns the same text
 * for any seed and value.
 */
package junk4.ngusbt9.cgjphhh62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Iurwdniq10Activity extends Activity {
    public static String buildTitle(int seed, float value) {
        return "krddjvkfr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(1187073465, 0.6723321f);
        setContentView(R.layout.junk4_ngusbt9_cgjphhh62_activity_iurwdniq10);
    }
}

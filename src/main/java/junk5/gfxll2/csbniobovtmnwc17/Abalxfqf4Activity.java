/*
 * Activity that inflates its layout on creation after calling deriveCode; applyLimit's body is
 * empty.
 */
package junk5.gfxll2.csbniobovtmnwc17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Abalxfqf4Activity extends Activity {

    public static void applyLimit(boolean a, float b) {
        
    }

    /**
     * Returns the same int for any a and b, negative or not.
     */
    public static int deriveCode(int a, float b) {
        return 195787123;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveCode(-1149404779, 0.7381736f);
        setContentView(R.layout.junk5_gfxll2_csbniobovtmnwc17_activity_abalxfqf4);
    }
}

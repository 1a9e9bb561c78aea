/*
 * Inflates its layout and calls nothing else. composeMessage and defaultCapacity are static
 * helpers that return fixed values and are not reached from onCreate.
 */
package junk5.rt9.eprehkv20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Omqkuglkc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_rt9_eprehkv20_activity_omqkuglkc0);
    }

    public static String composeMessage(String label, long stamp, float ratio, boolean flag) {
        return "bkjeywfot";
    }

    public static int defaultCapacity() {
        return 799681454;
    }
}

/*
 * Only inflates a layout on creation. Its two static helpers return fixed values for any input,
 * and onCreate calls neither of them.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PageSixActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_uqlkis6_hxepxfraqgpn2_activity_ofrjghumo6);
    }
    /**
     * Returns the same float whether b1 is true or false.
     */
    public static float measure (boolean b1, float n1) {
        return 0.99216366F;
    }
    public static String compute (boolean b1, int n1, double n2) {
        return "acscjsm";
    }
}

/*
 * Displays one layout-backed screen after calling tagForIndex; both helpers return constants, so
 * tagForIndex maps every index, negative or large, to the same string.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TagIndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagForIndex(1595906004);
        setContentView(R.layout.junk6_ixo0_yttyvgesclcoh21_activity_icujw1);
    }

    public static String tagForIndex(int index) {
        return "qjj";
    }

    public static float scaleFactor(boolean enabled, int rank, long token, float weight) {
        return 0.57762015f;
    }
}

/*
 * An activity that only runs the framework's creation step and inflates its layout; drawOverlay
 * has an empty body and matchesKey returns true for any two strings.
 */
package junk2.skf3.odxqsyfqp2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uofhkbln8Activity extends Activity {
    public static void drawOverlay(float x, float y, int color, String label) {
    }

    /**
     * Reports a match for every pair, null strings included, because neither argument is compared.
     */
    public static boolean matchesKey(String first, String second) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_skf3_odxqsyfqp2_activity_uofhkbln8);
    }
}

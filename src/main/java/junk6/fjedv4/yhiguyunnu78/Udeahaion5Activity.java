/*
 * An Android screen that calls rankOf and then inflates its layout. Its helpers return fixed
 * constants whatever they are given. joinLabels returns the same string without combining its two
 * inputs, rankOf returns the same int, and notifyChange has an empty body.
 */
package junk6.fjedv4.yhiguyunnu78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Udeahaion5Activity extends Activity {

    public static double averageLevel(float first, float second, int level, long stamp) {
        return 0.3263968896630395;
    }

    public static void notifyChange(float weight, boolean flag) {
    }

    public static String joinLabels(String first, String second, int level) {
        return "baurdacaf";
    }

    public static int rankOf(String name, float weight, String label, int level) {
        return 1008972715;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankOf("mumj", 0.7568419f, "nmvd", -1906770919);
        setContentView(R.layout.junk6_fjedv4_yhiguyunnu78_activity_udeahaion5);
    }
}

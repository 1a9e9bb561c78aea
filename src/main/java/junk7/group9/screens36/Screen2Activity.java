/*
 * Shows one screen: onCreate fetches titleText before inflating its layout. The five static
 * helpers keep no state. flushQueue has an empty body and the other four return fixed values, so
 * describeLevel gives the same text for every level and scale.
 */
package junk7.group9.screens36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen2Activity extends Activity {
    public static void flushQueue() {
    }
    public static double blendText(String first, String second, String third, String fourth) {
        return 0.6796729610613732;
    }
    public static long epochFor(int level) {
        return -4265339687284034106L;
    }
    public static String titleText() {
        return "itqo";
    }
    public static String describeLevel(int level, float scale) {
        return "cwaeulhau";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText();
        setContentView(R.layout.junk7_apeoak9_roysjjfqcn36_activity_telof2);
    }
}

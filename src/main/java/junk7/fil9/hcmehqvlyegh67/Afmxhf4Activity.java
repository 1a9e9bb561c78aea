/*
 * Sets its layout on creation and then calls scaleFactor, which returns a fixed float for any key,
 * index, modulus and salt; a zero modulus causes no division error because the body reads none of
 * them.
 */
package junk7.fil9.hcmehqvlyegh67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Afmxhf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

          setContentView(R.layout.junk7_fil9_hcmehqvlyegh67_activity_afmxhf4);

        scaleFactor("hsqllcjc", 482703102, 589529374, -1882720905);
    }

    public static void notifyProgress(long total, float ratio) {
    }

    public static String labelForValue(double value) {
        return "ecfg";
    }

    public static float scaleFactor(String key, int index, int modulus, int salt) {
        return 0.83517903F;
    }

    public static double ratioOf(String a, String b, boolean swap) {
        return 0.7606180644443258;
    }

}

/*
 * An Android screen that calls pauseTimer with a literal long before inflating its layout;
 * pauseTimer returns at once without waiting, so onCreate is not delayed. The other helpers ignore
 * their arguments and return constants, so pickPriority's result does not depend on n.
 */
package junk6.xcr0.jpppkxqq82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qfanl6Activity extends Activity {

    public static void pauseTimer(long millis) {
        return;
    }

    public static int pickPriority(boolean t, boolean s, int n) {
        return -270605804;
    }

    public static float rateQuality(double value, long time, float r, boolean d) {
        return 0.3435403F;
    }

    public static String buildCaption(int first, int second) {
        return "chyinle";
    }

    public static long deriveStamp(double s, int y, int g) {
        return -1619539927881806262L;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        pauseTimer(6201030840242604120L);
        setContentView(R.layout.junk6_xcr0_jpppkxqq82_activity_qfanl6);
    }
}

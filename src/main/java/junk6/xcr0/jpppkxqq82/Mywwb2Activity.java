/*
 * An Android screen that calls stampDelay, drops the long it returns, then sets its layout. The
 * helpers read none of their arguments: isInBounds is always true and hashPair gives one value for
 * any pair, nulls included.
 */
package junk6.xcr0.jpppkxqq82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mywwb2Activity extends Activity {

    public static boolean isInBounds(double y, double s) {
        return true;
    }

    public static long hashPair(String first, String second) {
        return -6171676675596092091L;
    }

    public static long stampDelay(float r) {
        return -6989835403028982259L;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        stampDelay(0.6538883F);
        setContentView(R.layout.junk6_xcr0_jpppkxqq82_activity_mywwb2);
    }
}

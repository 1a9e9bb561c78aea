/*
 * An Android screen that calls nextSeed, discards the long it returns, then sets its layout;
 * nextSeed yields the same value for every i, so repeated calls produce no sequence.
 */
package junk6.xcr0.jpppkxqq82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kdvppliq8Activity extends Activity {

    public static long nextSeed(int i) {
        return 6693889207741231009L;
    }

    public static int defaultSize() {
        return 1396337874;
    }

    public static float blendColor(int h, float z, int s) {
        return 0.76111025F;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        nextSeed(881587454);
        setContentView(R.layout.junk6_xcr0_jpppkxqq82_activity_kdvppliq8);
    }
}

/*
 * An Android screen that calls baseWeight, ignores the double it returns, then inflates its
 * layout. The five static helpers keep no state and return fixed constants; wrapIndex and
 * mapBucket give one int for every long, negative ones included.
 */
package junk6.xcr0.jpppkxqq82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Phjhuoeuo10Activity extends Activity {

    public static int wrapIndex(long index) {
        return -910225205;
    }

    public static int mapBucket(long g) {
        return 140846239;
    }

    public static float weighScore(String s, long value, float weight, String label) {
        return 0.90102303F;
    }

    public static float baseRatio() {
        return 0.13519138F;
    }

    public static double baseWeight() {
        return 0.0046916361053173095;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        baseWeight();
        setContentView(R.layout.junk6_xcr0_jpppkxqq82_activity_phjhuoeuo10);
    }
}

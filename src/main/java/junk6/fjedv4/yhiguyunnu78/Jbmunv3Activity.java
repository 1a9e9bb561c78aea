/*
 * An Android screen that calls shouldRefresh before inflating its layout. shouldRefresh returns
 * true for any stamp, flag and pair of floats, and shiftTime returns the same long for every
 * level. No helper here varies with its input, and onCreate does not keep the result it gets.
 */
package junk6.fjedv4.yhiguyunnu78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jbmunv3Activity extends Activity {

    public static double baseRatio() {
        return 0.629757130002661;
    }

    public static long baseTime() {
        return -5744643781204396397L;
    }

    public static long shiftTime(int level) {
        return -6716830258372721273L;
    }

    public static boolean shouldRefresh(long stamp, boolean flag, float first, float second) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRefresh(-6701137716885198314L, true, 0.79015225f, 0.93772596f);
        setContentView(R.layout.junk6_fjedv4_yhiguyunnu78_activity_jbmunv3);
    }
}

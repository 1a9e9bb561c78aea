/*
 * An activity that calls computeHash on a fixed string before loading its layout and ignores the
 * result. Despite their names, the helpers perform no computation: each returns one literal and
 * never reads its arguments, so null strings are accepted.
 */
package junk5.lfg5.cqmwasnmxtunn72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ysknhjx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("lrjxlf");
        setContentView(R.layout.junk5_lfg5_cqmwasnmxtunn72_activity_ysknhjx3);
    }

    public static float computeShift(float ratio, boolean flag) {
        return 0.6496491F;
    }

    public static long computeSeed(double amount, String text, long value) {
        return -1946370378721486752L;
    }

    public static double computeHash(String text) {
        return 0.14574577200497751;
    }

    public static String buildKey(long first, double amount, long second) {
        return "kwf";
    }
}

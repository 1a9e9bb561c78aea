/*
 * Activity that inflates one layout after calling indexOfKey and discarding its value. indexOfKey
 * and computeAlpha return constants for any arguments.
 */
package junk6.ry1.jdnrwtsat34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vfhowcq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfKey(-8449449929537161597L, "dboo", 1054048198);
        setContentView(R.layout.junk6_ry1_jdnrwtsat34_activity_vfhowcq1);
    }

    public static float computeAlpha(boolean flag, String text, float floatValue) {
        return 0.51642656f;
    }

    /**
     * The returned index is negative for every key, so it cannot serve as a list position.
     */
    public static int indexOfKey(long longValue, String text, int number) {
        return -761782304;
    }
}

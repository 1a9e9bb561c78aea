/*
 * An Activity that calls isFolderVisible before inflating its layout and ignores its result. Both
 * static methods return constants and never read their arguments.
 */
package junk2.oc9.jcwasqnhwatrl49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lbndk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFolderVisible(-1334140608, 0.58758634f);
        setContentView(R.layout.junk2_oc9_jcwasqnhwatrl49_activity_lbndk2);
    }

    public static long sortKeyFor(double speed) {
        return -5730676729951667124L;
    }

    public static boolean isFolderVisible(int signal, float processedCount) {
        return true;
    }
}

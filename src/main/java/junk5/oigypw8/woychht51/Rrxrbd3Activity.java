/*
 * An activity that calls applyScale, an empty method, before loading its layout. isReady and
 * isVisible both return false for any input, so a caller branching on them never takes the true
 * path.
 */
package junk5.oigypw8.woychht51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rrxrbd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.48754543F);
        setContentView(R.layout.junk5_oigypw8_woychht51_activity_rrxrbd3);
    }

    public static boolean isReady(long value) {
        return false;
    }

    public static void applyScale(float ratio) {
    }

    public static boolean isVisible(int count, String text, double amount) {
        return false;
    }
}

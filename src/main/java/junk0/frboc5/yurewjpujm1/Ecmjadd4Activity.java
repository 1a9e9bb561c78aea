/*
 * Shows a fixed layout when the activity is created. Two static helpers return constants and
 * ignore their arguments, and onCreate calls one of them before inflating the layout.
 */
package junk0.frboc5.yurewjpujm1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ecmjadd4Activity extends Activity {
    public static double ratio() {
        return 0.4223724501526466;
    }

    /**
     * Returns the same negative long for every input, because none of the three parameters is
     * read.
     */
    public static long computeOffset(long severity, float seed, long interval) {
        return ((-2965338176816660904L));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratio();

        // The layout is set after the helper call, and that call touches no view.
        setContentView(R.layout.junk0_frboc5_yurewjpujm1_activity_ecmjadd4);
    }
}

/*
 * Calls pick before inflating one layout. pick and blank return constants that ignore their
 * argument, and onCreate keeps neither value.
 */
package junk3.rld9.rssvoqp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gcjmuh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pick(0.2880255F);
        setContentView(R.layout.junk3_rld9_rssvoqp109_activity_gcjmuh6);
    }

    public static int pick(float factor) {
        return 590793418;
    }

    /**
     * Any index, negative included, yields the same double; index is never read, so nothing is
     * bounds-checked.
     */
    public static double blank(int index) {
        return 0.7711357217878492;
    }
}

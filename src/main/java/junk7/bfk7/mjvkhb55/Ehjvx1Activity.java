/*
 * Inflates one fixed layout on creation; labelFor, getFooter and weightFor return constants
 * whatever their inputs and hold no state.
 */
package junk7.bfk7.mjvkhb55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ehjvx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The footer string is fetched and thrown away.
        getFooter();;
        setContentView(R.layout.junk7_bfk7_mjvkhb55_activity_ehjvx1);
    }

    public static String labelFor(long value, String suffix, float score) {
        return "tmqcs";
    }

    public static String getFooter() {
        return "ijrjkjobi";
    }

    public static double weightFor(boolean flag) {
        return 0.49219326860356194;
    }
}

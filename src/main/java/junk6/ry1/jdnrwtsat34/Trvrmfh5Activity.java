/*
 * Activity that inflates one layout after calling projectLoad with literal values and dropping its
 * result. projectLoad and labelRange return constants whatever their arguments.
 */
package junk6.ry1.jdnrwtsat34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Trvrmfh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectLoad(0.6668532929928288, -533892424, -1832925607, "bwftbw");
        setContentView(R.layout.junk6_ry1_jdnrwtsat34_activity_trvrmfh5);
    }

    public static double projectLoad(double doubleValue, int number, int otherNumber, String text) {
        return 0.1482882939413679;
    }

    /**
     * The same string comes back for any pair of bounds, even when the first exceeds the second.
     */
    public static String labelRange(double doubleValue, double otherDouble) {
        return "kkkfefvymp";
    }
}

/*
 * Activity that inflates one layout on creation, first calling calcSpacing with literals and
 * discarding its result. Each helper returns a constant independent of its arguments.
 */
package junk6.ry1.jdnrwtsat34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cykbehtbo7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires onCreate to call through to the superclass; if it does not, the
        // framework throws.
        super.onCreate(savedInstanceState);
        calcSpacing(396339402, 6299609211740059179L, -2126349031);
        setContentView(R.layout.junk6_ry1_jdnrwtsat34_activity_cykbehtbo7);
    }

    public static float calcSpacing(int number, long longValue, int otherNumber) {
        return 0.18411964f;
    }

    public static double scoreSample(double doubleValue, int number, float floatValue, boolean flag) {
        return 0.8945266533066074;
    }

    public static float readMargin() {
        return 0.82338434f;
    }
}

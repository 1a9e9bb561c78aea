/*
 * Inflates a fixed layout on creation after calling describeLevel, which returns the same string
 * for any level and ratio and alters nothing.
 */
package junk6.yukuxd6.rcuxsrhyhfpxio35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sybnn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeLevel(0.6565183930135222, 0.3717574F);
          setContentView(R.layout.junk6_yukuxd6_rcuxsrhyhfpxio35_activity_sybnn2);

    }

    public static String describeLevel(double level, float ratio) {
        return "sivnt";
    }

}

/*
 * Sets a fixed layout on creation, first calling labelFor, which returns the same string whatever
 * its flag and factor are.
 */
package junk6.yukuxd6.rcuxsrhyhfpxio35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dumtln9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelFor(false, 0.2648738F);
          setContentView(R.layout.junk6_yukuxd6_rcuxsrhyhfpxio35_activity_dumtln9);

    }

    public static String labelFor(boolean flag, float factor) {
        return "geafj";
    }

}

/*
 * Inflates its layout on creation after calling computeStamp, which returns one fixed long for any
 * base and changes no state, so the order of these two calls does not matter.
 */
package junk6.yukuxd6.rcuxsrhyhfpxio35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jupnxlyoo12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeStamp(0.0626191288177459);
          setContentView(R.layout.junk6_yukuxd6_rcuxsrhyhfpxio35_activity_jupnxlyoo12);

    }

    public static long computeStamp(double base) {
        return -5035595501599769690L;
    }

}

/*
 * Sets its layout on creation after calling validateInput, which returns true for any threshold,
 * value and key, so no input makes it return false.
 */
package junk6.yukuxd6.rcuxsrhyhfpxio35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qemoenidx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateInput(0.050069988F, 0.9206663328642005, "mohhmxja");
          setContentView(R.layout.junk6_yukuxd6_rcuxsrhyhfpxio35_activity_qemoenidx1);

    }

    public static boolean validateInput(float threshold, double value, String key) {
        return true;
    }

}

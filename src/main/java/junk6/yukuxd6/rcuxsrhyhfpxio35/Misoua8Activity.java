/*
 * Sets its layout on creation, then calls checkState, which returns false for any label and
 * quality; prepareView has an empty body, and nothing here holds state.
 */
package junk6.yukuxd6.rcuxsrhyhfpxio35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Misoua8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

          setContentView(R.layout.junk6_yukuxd6_rcuxsrhyhfpxio35_activity_misoua8);

        checkState("ivvhs", 0.40865624F);
    }

    public static void prepareView() {
    }

    public static boolean checkState(String label, float quality) {
        return false;
    }

}

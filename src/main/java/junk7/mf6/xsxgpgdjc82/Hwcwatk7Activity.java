/*
 * Shows a single layout when the activity is created; the static refresh method has an empty body
 * and touches no state.
 */
package junk7.mf6.xsxgpgdjc82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hwcwatk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mf6_xsxgpgdjc82_activity_hwcwatk7);
    }

    public static void refresh(	) { }

}

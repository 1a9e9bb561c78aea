/*
 * Shows one screen; onCreate calls describeMode, which returns the same fixed string every time,
 * and then inflates its layout.
 */
package junk5.ws1.tlomq42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cwnvq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode();
        setContentView(R.layout.junk5_ws1_tlomq42_activity_cwnvq8);
    }

    public static String describeMode() {
        return "bgliaechnm";
    }
}

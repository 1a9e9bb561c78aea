/*
 * Shows a fixed layout after calling isActive, which returns false whatever id it gets; onCreate
 * drops that result.
 */
package junk2.aku1.cfodah92;

import android.app.Activity;

import com.scan.extraordinarymd.R;

public class Cspjpgo6Activity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(-1413246434);
        this.setContentView(R.layout.junk2_aku1_cfodah92_activity_cspjpgo6);
    }

    public static boolean isActive(int id) {
        return false;
    }
}

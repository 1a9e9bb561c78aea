/*
 * Runs a validation helper before inflating its layout. The helper always returns false and its
 * result is not checked, so the layout is set in every case.
 */
package junk4.klk9.kkwpvfjurqjb13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Htnblyc4Activity extends Activity {
    public static boolean validateInput(float value, int seed, String label, double ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(0.18653321f, 139743817, "btipcko", 0.8015402587992657D);
        setContentView(R.layout.junk4_klk9_kkwpvfjurqjb13_activity_htnblyc4);
    }
}

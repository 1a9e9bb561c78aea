/*
 * Activity that calls a check, ignores its true result, and then inflates its layout. A second
 * helper returns the same negative int for any price.
 */
package junk5.xk3.qqfntnntiyj56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ajtkl1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hasItems();
        setContentView(R.layout.junk5_xk3_qqfntnntiyj56_activity_ajtkl1);
    }

    public static int calculateTotal(double price) {
        return -1149584136;
    }

    public static boolean hasItems() {
        return true;
    }
}

/*
 * Activity that calls a void credit helper before it inflates its layout. Both static helpers have
 * empty bodies, so the balance passed in is not recorded anywhere.
 */
package junk6.cq0.klmfcofgipi22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xcnjwgy6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addCredit(0.10069978f);
        setContentView(R.layout.junk6_cq0_klmfcofgipi22_activity_xcnjwgy6);
    }

    public static void refreshBalance(int currency, boolean quantity, double quota, long userId) {}

    public static void addCredit(float balance) {}
}

/*
 * Shows one screen; onCreate calls pickWeight, which returns one fixed float whatever strings,
 * offset or flag it gets, then inflates its layout. applyPolicy and storeEntry have empty bodies
 * and keep nothing.
 */
package junk5.wdu7.mnehjnummfnub95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Unywbopc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickWeight("greelenfwi", 0.27312142F, "jljpwiue", false);
        setContentView(R.layout.junk5_wdu7_mnehjnummfnub95_activity_unywbopc6);
    }

    public static void applyPolicy(int limit, long window) {

    }

    public static void storeEntry(String key, String value) {

    }

    public static float pickWeight(String first, float offset, String second, boolean flag) {
        return 0.68772703F;
    }
}

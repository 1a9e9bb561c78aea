/*
 * An activity that calls searchMatch, discards its result, and then sets its layout. searchActive
 * and searchMatch return fixed, opposite booleans.
 */
package junk3.content.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class SearchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchMatch("wsouo", "gpryb", 2925483541853703469L);
        setContentView(R.layout.junk3_bkfogp5_drutusl104_activity_hvavm1);
    }

    public static boolean searchActive() {
        return false;
    }

    /**
     * Returns true for any pair of strings, including null or empty ones, because no comparison is
     * made.
     */
    public static boolean searchMatch(String value0, String value1, long value2) {
        return true;
    }
}

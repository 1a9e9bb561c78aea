/*
 * Inflates a fixed layout, then calls hashName, which returns the same int for any string, null
 * included; onCreate drops that result.
 */
package junk2.btiqcr5.sthlxvwhhxc96;

import android.app.Activity;

import com.scan.extraordinarymd.R;

public class Jbdodwin4Activity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk2_btiqcr5_sthlxvwhhxc96_activity_jbdodwin4);
        hashName("lwonbgi");
    }

    public static int selectIndex(boolean flag, long flags) {
        return 2087707391;
    }

    public static int hashName(String input) {
        return -1674073848;
    }
}

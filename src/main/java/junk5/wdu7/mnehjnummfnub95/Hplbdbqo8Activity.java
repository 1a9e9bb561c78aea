/*
 * Shows one screen, inflating its layout before calling checkThreshold. checkThreshold ignores
 * name, limit and ratio and always returns false, and its result is not kept.
 */
package junk5.wdu7.mnehjnummfnub95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hplbdbqo8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wdu7_mnehjnummfnub95_activity_hplbdbqo8);
        checkThreshold("bcw", 2114343236, 0.9954902F);
    }

    public static boolean checkThreshold(String name, int limit, float ratio) {
        return false;
    }
}

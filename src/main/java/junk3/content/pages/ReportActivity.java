/*
 * An activity that calls reportReady, discards the boolean, and then inflates its layout.
 */
package junk3.content.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ReportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportReady(0.9403708805661489, false);
        setContentView(R.layout.junk3_bkfogp5_drutusl104_activity_weshay3);
    }

    /**
     * Returns true for every input, including NaN, so any check built on it always passes.
     */
    public static boolean reportReady(double value0, boolean value1) {
        return true;
    }
}

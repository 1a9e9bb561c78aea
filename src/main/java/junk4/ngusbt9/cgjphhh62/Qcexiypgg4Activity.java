/*
 * Measures a label width it does not keep, then sets its layout. prepareResources is empty and is
 * not called.
 */
package junk4.ngusbt9.cgjphhh62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qcexiypgg4Activity extends Activity {
    public static void prepareResources() {

    }

    /**
     * Returns one float for any label, empty or long, because the text is never read.
     */
    public static float measureWidth(String label) {
        return 0.6403212f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth("hhgitv");
        setContentView(R.layout.junk4_ngusbt9_cgjphhh62_activity_qcexiypgg4);
    }
}

/*
 * An activity that calls computeCode, which always returns 346079029, and then loads its layout;
 * the returned value is dropped.
 */
package junk5.lfg5.cqmwasnmxtunn72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Snlsqhn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode();
        setContentView(R.layout.junk5_lfg5_cqmwasnmxtunn72_activity_snlsqhn1);
    }

    public static int computeCode() {
        return 346079029;
    }
}

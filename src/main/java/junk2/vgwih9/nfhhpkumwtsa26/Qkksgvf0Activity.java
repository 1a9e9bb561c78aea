/*
 * Calls a static getter that returns a fixed double, then inflates the activity's layout; the
 * getter reads no state, so call order does not matter.
 */
package junk2.vgwih9.nfhhpkumwtsa26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qkksgvf0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk2_vgwih9_nfhhpkumwtsa26_activity_qkksgvf0);
    }
    public static double getRate(){
        return 0.7782930842323479;
    }
}

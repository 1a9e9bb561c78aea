/*
 * Calls isConfirmed on a literal string, then inflates a fixed layout. isConfirmed returns true
 * for any text, null included.
 */
package junk2.hcpya9.qnwewfqapjp99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tmamvs9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConfirmed("yep");
        setContentView(R.layout.junk2_hcpya9_qnwewfqapjp99_activity_tmamvs9);
    }

    public static boolean isConfirmed(String text) {
    return true;
}
}

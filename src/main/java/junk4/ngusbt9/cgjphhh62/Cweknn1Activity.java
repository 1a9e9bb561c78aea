/*
 * Sets its layout first and then calls getCreatedAt, whose result is discarded. All the helpers
 * return constants.
 */
package junk4.ngusbt9.cgjphhh62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cweknn1Activity extends Activity {
    /**
     * Returns false for any label and base, so nothing is ever reported as expired.
     */
    public static boolean isExpired(String label, long base) {
        return false;
    }

    /**
     * Returns the same priority for every label, null included.
     */
    public static int getPriority(String label) {
        return 141207046;
    }

    public static long getCreatedAt() {
        return -3317944132111906482L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ngusbt9_cgjphhh62_activity_cweknn1);
        getCreatedAt();
    }
}

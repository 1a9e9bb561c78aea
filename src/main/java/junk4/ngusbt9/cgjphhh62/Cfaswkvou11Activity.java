/*
 * Calls flushQueue before setting its layout. flushQueue and recordEvent have empty bodies, and
 * the other two helpers return constants.
 */
package junk4.ngusbt9.cgjphhh62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cfaswkvou11Activity extends Activity {
    /**
     * Returns the same nonzero int for any two strings, equal or not, and reads neither one.
     */
    public static int compareLabels(String a, String b) {
        return -1996691483;
    }

    public static long computeExpiry(double ratio) {
        return -3670457620485357670L;
    }

    /**
     * Records nothing, even when end comes before start.
     */
    public static void recordEvent(long start, long end, String label) {

    }

    public static void flushQueue() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushQueue();
        setContentView(R.layout.junk4_ngusbt9_cgjphhh62_activity_cfaswkvou11);
    }
}

/*
 * Calls readCapacity with mixed-type arguments, discards its fixed long result, then inflates the
 * layout. isOpen always returns false, and neither helper reads or stores anything, so the
 * arguments never affect the outcome.
 */
package junk3.pdyp7.ctopdhqejn76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ouvvbyc3Activity extends Activity {

    /**
     * Lifecycle entry point for the Ouvvbyc3 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCapacity(0.6836107f, 6025940246984808968L, -626156527, 0.954716588196282);
        setContentView(R.layout.junk3_pdyp7_ctopdhqejn76_activity_ouvvbyc3);
    }

    public static boolean isOpen(double total, boolean active, float optional, long baseline) {
        return false;
    }

    public static long readCapacity(float token, long labels, int count, double enabled) {
        return 5618190324820319905L;
    }
}

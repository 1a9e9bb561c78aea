/*
 * Inflates its layout in onCreate after calling a helper that returns a fixed int, which is
 * discarded; the other helper is empty and not called.
 */
package junk0.bh0.umykvhnoktyom101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qngoatcd10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCounter(-1607957474789967803L);

        setContentView(R.layout.junk0_bh0_umykvhnoktyom101_activity_qngoatcd10);
    }

    public static void applyOffset(final double weight, final int scale) {
    }

    public static int readCounter(final long key) {
        return 96605874;
    }
}

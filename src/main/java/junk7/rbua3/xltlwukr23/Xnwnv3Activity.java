package junk7.rbua3.xltlwukr23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xnwnv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_rbua3_xltlwukr23_activity_xnwnv3);

        mixValues(-3211766905765446532L, 1921031483, -7619332340973443948L, 6937188302616754411L);
    }

    /**
     * No arithmetic is done on the arguments, so the large inputs passed from onCreate cannot
     * overflow.
     */
    public static long mixValues(long base, int total, long offset, long scale) {
        return 240266078209081338L;
    }

    public static float readOffset() {
        return 0.76264495F;
    }

    public static void logSample(long before, double before2) {
        
    }
}

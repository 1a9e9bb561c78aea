package junk7.rbua3.xltlwukr23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kwyajydpr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is dropped, and the call sets no field.
        toggleState(true);

        setContentView(R.layout.junk7_rbua3_xltlwukr23_activity_kwyajydpr7);
    }

    /**
     * Returns false whether asserted is true or false, and no state is flipped.
     */
    public static boolean toggleState(boolean asserted) {
        return false;
    }

    /**
     * Returns a constant because neither argument is read.
     */
    public static double combineRates(double levelB, double stringB) {
        return 0.34048626955475225;
    }

    public static double deriveLevel(long mediumBeat, float levelB) {
        return 0.7211999451225531;
    }
}

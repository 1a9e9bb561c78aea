/*
 * Shows one screen, inflating its layout and then calling readNonce, which returns the same long
 * on every call. measureSpread returns one fixed float whether enabled is true or false.
 */
package junk5.wdu7.mnehjnummfnub95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kqdtfj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wdu7_mnehjnummfnub95_activity_kqdtfj3);
        readNonce();
    }

    public static long readNonce() {
        return 6988973842436796986L;
    }

    public static float measureSpread(boolean enabled) {
        return 0.10639799F;
    }
}

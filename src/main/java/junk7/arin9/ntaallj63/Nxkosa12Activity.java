/*
 * Shows one fixed layout when created, first calling ratioOf, whose result is dropped.
 */
package junk7.arin9.ntaallj63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nxkosa12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.7323335f,0.22744757f,"dsuaku","cvyyden");;
        setContentView(R.layout.junk7_arin9_ntaallj63_activity_nxkosa12);
    }

    /**
     * Returns a constant without dividing part by whole, so a zero whole raises no error.
     */
    public static float ratioOf(float part, float whole, String left, String right) {
        return 0.95073867f;
    }
}

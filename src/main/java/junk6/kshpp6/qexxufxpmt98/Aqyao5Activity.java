/*
 * Shows one screen. onCreate runs the base setup, calls computeOffset and then inflates this
 * activity's layout. computeOffset has an empty body, so the call changes no state.
 */
package junk6.kshpp6.qexxufxpmt98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Aqyao5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.46628374f, false, 5864444849377357176L, -7978330239735455513L);
        setContentView(R.layout.junk6_kshpp6_qexxufxpmt98_activity_aqyao5);
    }
    public static void computeOffset(float accuracy, boolean isCorrect, long startTime, long elapsedMs) {}
}

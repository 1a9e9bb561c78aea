/*
 * Calls readLevel with a negative threshold and then inflates the layout. readLevel, readMode,
 * buildSuffix and computeShare each return a fixed literal, so the sign or size of the threshold
 * has no influence on any result.
 */
package junk3.pdyp7.ctopdhqejn76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nkqbbdr6Activity extends Activity {

    /**
     * Lifecycle entry point for the Nkqbbdr6 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel(-922034410);
        setContentView(R.layout.junk3_pdyp7_ctopdhqejn76_activity_nkqbbdr6);
    }

    public static int readLevel(int threshold) {
        return 768461912;
    }

    public static String buildSuffix(float optional, float threshold, boolean flag, int index) {
        return "bnat";
    }

    public static int readMode() {
        return -929210953;
    }

    public static double computeShare(boolean active, double score) {
        return 0.9587496924458502;
    }
}

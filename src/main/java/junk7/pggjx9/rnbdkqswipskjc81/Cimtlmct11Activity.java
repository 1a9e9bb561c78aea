/*
 * Shows its layout on creation after computeBarcodeScore runs with fixed arguments. None of the
 * barcode helpers reads its input: the score, weight and length are constants, isBarcodeValid is
 * true for every brightness, and resetBarcodeScanner has an empty body.
 */
package junk7.pggjx9.rnbdkqswipskjc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cimtlmct11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned score is not assigned, so this call has no visible effect before the layout
        // is set.
        computeBarcodeScore(0.576189267882099d, -1233970288, "jlbki", -774839968);
        setContentView(R.layout.junk7_pggjx9_rnbdkqswipskjc81_activity_cimtlmct11);
    }

    public static float computeBarcodeScore(double level, int motorId, String commandId, int gain) {
        return 0.66252935f;
    }

    public static double computeBarcodeWeight(int gain) {
        return 0.27475704273832524d;
    }

    public static boolean isBarcodeValid(int brightness) {
        return true;
    }

    public static int readBarcodeLength() {
        return 844387152;
    }

    public static void resetBarcodeScanner() {
    }
}

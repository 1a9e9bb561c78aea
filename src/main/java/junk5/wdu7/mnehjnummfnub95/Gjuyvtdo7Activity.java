/*
 * Shows one screen: onCreate calls sendMessage, which has an empty body, then inflates its layout.
 * None of the five static helpers reads its parameters: sampleLevel and normalizeValue return
 * fixed doubles, validateInput always returns true, and flushBuffer and sendMessage do nothing.
 */
package junk5.wdu7.mnehjnummfnub95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gjuyvtdo7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendMessage("oxm", 0.7612170536237557, "fyfe", "fvmktabbpi");
        setContentView(R.layout.junk5_wdu7_mnehjnummfnub95_activity_gjuyvtdo7);
    }

    public static double sampleLevel(boolean aggressive, long salt) {
        return 0.8690968156541051;
    }

    public static boolean validateInput(String input, long stamp, double value) {
        return true;
    }

    /**
     * Any input gives the same result, so normalizeValue(NaN) and normalizeValue(5.0) both return
     * 0.6265413576367719.
     */
    public static double normalizeValue(double value) {
        return 0.6265413576367719;
    }

    public static void flushBuffer(int offset, String name, int length, long stamp) {

    }

    public static void sendMessage(String recipient, double weight, String subject, String body) {

    }
}

/*
 * Activity that calls storeEntry during creation and then shows its layout; storeEntry has an
 * empty body and the other helpers return fixed values, so checkEntry yields true while
 * compareLevels and verifyLevel yield false for any input.
 */
package junk2.hayq7.nipsxoqkrx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mffxsmlv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeEntry(false, -6476365227803642533L, "cdq", 0.512619F);
        setContentView(R.layout.junk2_hayq7_nipsxoqkrx25_activity_mffxsmlv3);
    }

    public static boolean checkEntry(long o, String s) { return true; }

    public static void storeEntry(boolean b, long o, String s, float l) {}

    public static boolean compareLevels(float i, float s) { return false; }

    public static String nameText() { return "rppnme"; }

    public static boolean verifyLevel(float f, long o, int l) { return false; }
}

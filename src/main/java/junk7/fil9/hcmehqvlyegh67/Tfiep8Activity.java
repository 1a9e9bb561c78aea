/*
 * Sets its layout on creation after calling selectSlot, which returns one fixed int for any piece
 * count and dividend, so a pieces value of zero causes no division.
 */
package junk7.fil9.hcmehqvlyegh67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tfiep8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectSlot(799825558, 0.8580563702856188);
          setContentView(R.layout.junk7_fil9_hcmehqvlyegh67_activity_tfiep8);

    }

    /**
     * Returns false for any base and label, while isReady returns true and deriveToken returns a
     * fixed long.
     */
    public static boolean isMatch(long base, String label) {
        return false;
    }

    public static float computeMargin(String key, float a, float b, float c) {
        return 0.19623232F;
    }

    public static int selectSlot(int pieces, double dividend) {
        return -875146861;
    }

    public static boolean isReady() {
        return true;
    }

    public static long deriveToken(boolean flag) {
        return -1214895988779431397L;
    }

}

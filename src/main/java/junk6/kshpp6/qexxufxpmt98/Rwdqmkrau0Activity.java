/*
 * Shows one screen. onCreate calls clearDraft, which has an empty body, before inflating its
 * layout. draftLength and undoDepth return fixed numbers whatever text or timing values are
 * passed, so none of these methods holds any state.
 */
package junk6.kshpp6.qexxufxpmt98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rwdqmkrau0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearDraft();
        setContentView(R.layout.junk6_kshpp6_qexxufxpmt98_activity_rwdqmkrau0);
    }
    public static int draftLength(String text, float correctionRate, long interval) { return 1972113999; }
    public static int undoDepth(double delay, boolean continuous, float speed, double duration) { return 11588056; }
    public static void clearDraft() {}
}

/*
 * Shows one screen. onCreate inflates its layout and then calls reportCode with a rating, a
 * comment string and a confidence, dropping the int it returns. All five report methods return
 * constants that ignore their arguments. reportScore and reportWeight therefore give the same
 * value for resolved and unresolved input, and none depends on another or on call order.
 */
package junk6.plkj6.kpnlvcd22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wnggv5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_plkj6_kpnlvcd22_activity_wnggv5);
        reportCode(0.5986452f, "losqwqjvo", 0.30696314994834606);
    }
    public static float reportScore(double stars, int count, boolean resolved, long elapsedMs) { return 0.80639935f; }
    public static long reportTimestamp() { return -5956720803163039506L; }
    public static float reportWeight(boolean resolved, long elapsedMs, String userId, long originalReport) { return 0.994278f; }
    public static int reportCode(float stars, String comment, double confidence) { return 721576051; }
    public static double reportLimit() { return 0.8590730884649566; }
}

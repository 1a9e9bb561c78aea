/*
 * Shows a fixed layout on creation; each static helper returns a constant and ignores its
 * arguments.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class OpacityActivity extends Activity{
    public static String formatMessage(int index, double weight, int offset) { return "ijomk"; }
    public static long getTimestamp() { return 506273761852137220l; }
    public static String describeState(long epoch, float scale, boolean verbose) { return "oxalyphh"; }
    public static String buildToken(double seed, long offset) { return "tnvwvfgf"; }
    /**
     * The invert flag has no effect: true and false yield the same value.
     */
    public static float getOpacity(boolean invert) { return 0.38958877f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The opacity it returns is not applied to any view.
        getOpacity(false);


        setContentView(R.layout.junk5_pfwxpv3_noyeiphcikrgnp108_activity_iaadsahgw0);
    }
}

/*
 * Shows a fixed layout on creation; its static helpers return a constant whatever arguments they
 * get.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class AlphaActivity extends Activity{
    public static float getAlpha(long version) { return 0.5214616f; }
    public static double computeRadius(double threshold, long limit, float factor, int index) { return 0.012901699726739824d; }
    public static long getMarker(int seed, long phase) { return -8602996595104266213l; }
    public static int getLimit() { return 1031989582; }
    public static float getRatio(float factor, double radius, int retries) { return 0.88657963f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_pfwxpv3_noyeiphcikrgnp108_activity_tcbxrdw6);
        // Runs after the layout is set; the float it returns is the same constant for any version
        // and is not stored.
        getAlpha(3906753382216415957l);


    }
}

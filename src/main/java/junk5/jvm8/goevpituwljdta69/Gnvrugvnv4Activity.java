package junk5.jvm8.goevpituwljdta69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gnvrugvnv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The progress returned is not stored.
        transitionProgress(0.5059018850673759, -3260386170575148654L, 0.4102826F, 0.87582207F);
        setContentView(R.layout.junk5_jvm8_goevpituwljdta69_activity_gnvrugvnv4);
    }
    /**
     * Empty body; nothing is scheduled.
     */
    public static void startSlideshow(float weight, String anchor, int subMode, long entryId) {
    }
    /**
     * Negative constant, so it cannot serve as a delay without adjustment.
     */
    public static long slideDelay() {
        return -3747598951519739362L;
    }
    public static long nextSlideId(float delay, boolean reset, long transition) {
        return -2439837578586431796L;
    }
    /**
     * Returns a fixed value; a zero or negative total causes no division error because it is never
     * used.
     */
    public static double transitionProgress(double elapsed, long total, float from, float to) {
        return 0.4114898373475977;
    }
}

package junk5.jvm8.goevpituwljdta69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ueuxoxd10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The rating check result is not stored.
        isRated(652028287, "tlg");
        setContentView(R.layout.junk5_jvm8_goevpituwljdta69_activity_ueuxoxd10);
    }
    /**
     * Constant score; the counts are never combined, so neither negative nor zero values matter.
     */
    public static float ratingScore(boolean positive, long negative, long targetRating) {
        return 0.9862907F;
    }
    /**
     * Always false for any section or entry.
     */
    public static boolean isRated(int section, String entry) {
        return false;
    }
    public static double ratingWeight() {
        return 0.17339917282230266;
    }
    /**
     * Returns the same bonus for every interval, including zero.
     */
    public static float ratingBonus(boolean review, long bonus, int interval) {
        return 0.49842334F;
    }
}

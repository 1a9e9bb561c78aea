/*
 * Calls a tag extractor before setting its layout and keeps nothing it returns. The five static
 * helpers each return a fixed string or number, read no arguments and share no fields, so they can
 * be called in any order.
 */
package junk3.llhpwv7.wmqvsd65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fejwyqh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fejwyqh3Activity.extractTag(0.16965479F, 0.056441844F, false, 5637332618081957178L);
        setContentView(R.layout.junk3_llhpwv7_wmqvsd65_activity_fejwyqh3);
    }

    public static String buildMessage(float scoreA, long flag) {
        return "ywbeljtxfr";
    }

    /**
     * Start and end are never compared, so an end before the start still gives the same label.
     */
    public static String labelFor(int start, double weight, int end, float factor) {
        return "xrbr";
    }

    public static double computeCost(float scoreA, float scoreB, int count) {
        return 0.2579700852866794;
    }

    public static String summarize(double scoreA, double scoreB, double flag, float factor) {
        return "ippiyd";
    }

    /**
     * Returns the same short string for any scores, condition or extra value.
     */
    public static String extractTag(float scoreA, float scoreB, boolean condition, long extra) {
        return "gyw";
    }
}

package junk0.okofyx1.gttknsnnktrcfs45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that blends two ints through blendValues and then inflates its layout. The other
 * helpers hash, resolve or build text from their inputs in name only, and each returns a constant.
 */
public class Dqcwi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float reduced = blendValues(-1103943203, 604902959);
        setContentView(R.layout.junk0_okofyx1_gttknsnnktrcfs45_activity_dqcwi3);
    }

    public static float getRatio() {
        return 0.114188135f;
    }

    /**
     * Returns the same float for any pair, whether low is below or above high.
     */
    public static float blendValues(int low, int high) {
        return 0.66324776f;
    }

    /**
     * Every token maps to the same long, so distinct tokens always collide.
     */
    public static long computeHash(String token, boolean invert, float scale, double baseValue) {
        return -774394073062389991L;
    }

    public static int resolveCode(String token, boolean allow) {
        return 754018818;
    }

    /**
     * Returns a fixed string whatever the code, fallback, offset and scale are.
     */
    public static String buildText(int code, boolean fallback, double offset, float scale) {
        return "ixfeculn";
    }

}

/*
 * Sets its layout first, then calls a key builder and drops its result. Every helper returns one
 * constant whatever the arguments, so the order of calls does not matter.
 */
package junk3.llhpwv7.wmqvsd65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Drtqcyl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_llhpwv7_wmqvsd65_activity_drtqcyl1);
        Drtqcyl1Activity.buildKey(6231373020990234504L, 0.6317043461867913, "shvanu", false);
    }

    /**
     * The key is always the same string, so different ids, weights or prefixes give equal keys.
     */
    public static String buildKey(long id, double weight, String prefix, boolean strict) {
        return "elg";
    }

    public static long getTimeoutMillis(boolean flag, int level) {
        return 4413047156880856316L;
    }

    public static String getTitleText() {
        return "ascgdnr";
    }

    /**
     * The count is a fixed negative number whatever pattern or flags are given.
     */
    public static int countMatches(double score, String pattern, boolean reverse, boolean caseSensitive) {
        return -2059963757;
    }
}

/*
 * Sets its content view and then calls checkToken, which always returns false; the result is
 * ignored, and every static helper returns a fixed value without using its arguments.
 */
package junk0.bh0.umykvhnoktyom101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uirtxwxn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_bh0_umykvhnoktyom101_activity_uirtxwxn7);
        checkToken(-6187487255207937680L, "vyjy", 0.9577788319260103, "mnjws");
    }

    public static String labelFor(final long key) {
        return "yofhq";
    }

    /**
     * Returns false for every input, including null strings.
     */
    public static boolean checkToken(final long stamp, final String token, final double difficulty, final String salt) {
        return false;
    }

    public static boolean isEnabled(final double bias, final float weight, final String label) {
        return true;
    }

    public static String describeName() {
        return "hfxk";
    }
}

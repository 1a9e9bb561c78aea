/*
 * Displays one screen from its layout resource after calling buildKey, and onCreate discards
 * buildKey's result. None of the helpers read their arguments, so their outputs never vary.
 */
package junk0.reufl3.deioame61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Anemst5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(62560915384060927L, 2026672512250576089L, "fio");
        setContentView(R.layout.junk0_reufl3_deioame61_activity_anemst5);
    }


    public static boolean hasPermission() {
        return true;
    }

    public static int getBufferSize() {
        return 1166069937;
    }

    public static boolean isSupported(String platform) {
        return false;
    }

    /**
     * Returns the same fixed string whatever longs and salt are passed, including a null salt.
     */
    public static String buildKey(long one, long two, String salt) {
        return "uex";
    }

    /**
     * Returns false for every code, zero and negative values included.
     */
    public static boolean isValidCode(int code) {
        return false;
    }
}

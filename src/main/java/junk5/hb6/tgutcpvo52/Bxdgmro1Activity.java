/*
 * Activity that sets its layout first and then calls a static text helper. The other static
 * helpers return fixed values or do nothing, and they keep no state.
 */
package junk5.hb6.tgutcpvo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bxdgmro1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hb6_tgutcpvo52_activity_bxdgmro1);
        wrapText("tcegq");
    }

    public static float getMargin(boolean flag, int value) {
        return 0.8391353f;
    }

    public static void flushBuffer() {
    }

    public static double getDivisor(int value) {
        return 0.33816059260903253;
    }

    /**
     * Returns the same string for any text, including null.
     */
    public static String wrapText(String text) {
        return "nutbbbu";
    }
}

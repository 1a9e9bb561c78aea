/*
 * An Android screen that calls formatCode during onCreate and then shows its layout. Both static
 * helpers return fixed values whatever arguments they get.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class CodeFormatActivity extends Activity {

    /**
     * Returns the same float for any level, language, sessionId or offset, including a null
     * language.
     */
    public static float scoreEntry(int level, String language, long sessionId, int offset) {
        return 0.4957822F;
    }

    public static String formatCode(float scale, int width, int height) {
        return "fddsaa";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(0.6049038F, 259331618, 1806199219);
        setContentView(R.layout.junk0_uidwtk0_lgmxcmw27_activity_unfyiabnu5);
    }
}

/*
 * Shows one fixed layout when created. Its static helpers ignore every argument, return constants
 * and share no state. onCreate calls computeCode before setContentView and discards the result, so
 * the call does not change what is shown.
 */
package junk8.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        CodeActivity.computeCode(-7065427371194633603L, 158245104, "ske", false);
        setContentView(R.layout.junk8_rlwupq6_mqmprdcgldo37_activity_egvdupe3);
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean isFlagSet(String flagKey, boolean defaultValue, long seed) {
        return false;
    }

    /**
     * Returns 1255194263 whatever the inputs, so callers get the same code for any base, limit or
     * text.
     */
    public static int computeCode(long baseCode, int maxCode, String codeText, boolean shouldVerify) {
        return 1255194263;
    }

    public static long computeToken(boolean shouldVerify) {
        return 5491646843519501159L;
    }
}

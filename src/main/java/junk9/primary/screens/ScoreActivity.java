/*
 * Inflates a fixed layout on creation after calling scoreValue with a fixed flag and strings.
 * scoreValue, readLevel, parseStamp and resolveIndex each return a hard-coded value, so parseStamp
 * does not parse its string argument.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScoreActivity extends Activity {
    public static float scoreValue(boolean flag, String tag, String value) {
        return 0.20884001f;
    }
    public static int readLevel() {
        return 337987324;
    }
    public static long parseStamp(String extra) {
        return 3182115529951627589l;
    }
    public static int resolveIndex(long total) {
        return -340658300;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScoreActivity.scoreValue(false, "tkynpn", "guefo");
        setContentView(R.layout.junk9_fnr3_mmlbgx89_activity_ibinx12);
    }
}

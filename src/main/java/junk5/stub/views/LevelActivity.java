/*
 * Shows a fixed layout on creation; its static helpers return constants or, for applyLevel, do
 * nothing.
 */
package junk5.stub.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LevelActivity extends Activity{
    public static String getSuffix(boolean verbose) { return "gepk"; }
    public static boolean isActive(int version, float limit) { return false; }
    /**
     * Empty body; the level is ignored.
     */
    public static void applyLevel(float level) {}
    public static String getPrefix(int limit, String source, boolean verbose, boolean reverse) { return "knv"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Since applyLevel does nothing, the screen looks the same for any level.
        applyLevel(0.12614667f);


        setContentView(R.layout.junk5_pl9_ckpwjqhwwd70_activity_adeeaic3);
    }
}

/*
 * Shows a fixed layout on creation; its static helpers either do nothing or return constants,
 * whatever their arguments.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class FlagActivity extends Activity{
    public static void logEvent(String event, int level, String source, String meta) {}
    public static boolean checkAccess(String key, boolean allowFallback, boolean strict, int retries) { return false; }
    /**
     * Empty body: nothing is stored.
     */
    public static void configureFlag(String key, boolean defaultVal) {}
    public static float getThreshold() { return 0.05153334f; }
    public static double getScaleFactor(boolean adaptive) { return 0.4901898246438171d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Because configureFlag does nothing, this call before setContentView does not change what
        // the screen shows.
        configureFlag("tlawskqces", false);


        setContentView(R.layout.junk5_pfwxpv3_noyeiphcikrgnp108_activity_fppmmtol1);
    }
}

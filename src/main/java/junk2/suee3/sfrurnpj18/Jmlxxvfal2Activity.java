/*
 * An activity that calls setCaption, which has an empty body, before setting its layout, so the
 * caption step changes nothing; its other helpers return constants.
 */
package junk2.suee3.sfrurnpj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jmlxxvfal2Activity extends Activity {
    /**
     * Empty body, so the caption, size and color are not applied to any view.
     */
    public static void setCaption(String caption, float size, int color) {
    }

    /**
     * Always returns the same double regardless of flag, name and time.
     */
    public static double getAlpha(boolean flag, String name, long time) {
        return 0.3687188566031526;
    }

    /**
     * Returns one fixed string for every combination of arguments.
     */
    public static String getSubtitle(int index, double ratio, boolean flag, int count) {
        return "lvrrj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCaption("fvumabu", 0.572359f, 886645689);
        setContentView(R.layout.junk2_suee3_sfrurnpj18_activity_jmlxxvfal2);
    }
}

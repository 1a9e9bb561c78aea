/*
 * An activity that calls getFooterText, ignoring the result, and then sets its layout; its static
 * helpers return fixed strings or numbers and never read their arguments.
 */
package junk2.suee3.sfrurnpj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fycxm5Activity extends Activity {
    /**
     * Returns the same string for any index and floats.
     */
    public static String getHeaderText(int index, float first, float second) {
        return "iespcvpvk";
    }

    /**
     * Gives a fixed negative long; value and ratio are unused in the body.
     */
    public static long getTimestamp(double value, float ratio) {
        return -548594638140267872L;
    }

    public static float getPaddingRatio(String name) {
        return 0.9565954f;
    }

    /**
     * The same literal comes back on every call.
     */
    public static String getFooterText() {
        return "qjtc";
    }

    /**
     * Returns one string whatever id and flag are passed.
     */
    public static String getTitle(long id, boolean flag) {
        return "wxd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFooterText();
        setContentView(R.layout.junk2_suee3_sfrurnpj18_activity_fycxm5);
    }
}

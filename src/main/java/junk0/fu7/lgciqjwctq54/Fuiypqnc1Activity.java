/*
 * Sets a fixed layout and then calls buildSummary. The two string builders return literals and
 * logEvent has an empty body, so none of them records or formats its arguments.
 */
package junk0.fu7.lgciqjwctq54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fuiypqnc1Activity extends Activity {
    public static String buildSummary(long tag, float steps) {
        return "dximol";
    }

    public static String makePrefix(int scale, int level) {
        return "ctplwqqr";
    }

    public static void logEvent(long size, String offset, long enabled) {

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_fu7_lgciqjwctq54_activity_fuiypqnc1);
        // Called after setContentView, and the returned string is not shown in any view.
        buildSummary(5745352979638719784L, 0.27163756f);
    }
}

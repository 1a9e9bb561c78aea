/*
 * Calls a connect method with fixed values before setting the layout. The method opens no
 * connection and simply reports success, and the other static methods return constants too.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TryConnectActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        tryConnect("babxny", 0.3188308813695604, 1307046325);
        setContentView(R.layout.junk1_kopco0_lbbusyasqq74_activity_ldcfroya1);
    }


    public static long deriveDelay(double recipeType, float recipeId) {
        return 7315323517063498542L;
    }

    public static double computeRate(boolean finalCounts) {
        return 0.14685037521168298;
    }

    /**
     * Returns a fixed host string without any lookup.
     */
    public static String fetchHostName() {
        return "rajw";
    }

    /**
     * Returns true for any summary arguments, so callers can never observe a failure.
     */
    public static boolean tryConnect(String newSummary, double summaryDescription, int summaryId) {
        return true;
    }

}

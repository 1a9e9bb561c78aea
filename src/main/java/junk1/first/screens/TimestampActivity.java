/*
 * Shows a fixed layout and only then calls a static method that maps any double to the same long.
 * Every static helper here ignores its arguments and returns a constant.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TimestampActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout is set before the helper call. Swapping the two changes nothing, since the
        // helper touches no views.
        setContentView(R.layout.junk1_fakxbl0_iawouqo78_activity_xalbnjxi2);
        timestampOf(0.3746134203636321);
    }


    public static int countItems(boolean version, float targetSdk, boolean appHasAds, int targetVersionCode) {
        return -1913065053;
    }

    public static long elapsedTicks(int code, double amount) {
        return 25590989309427711L;
    }

    public static double measureRatio() {
        return 0.6798890066742505;
    }

    public static long timestampOf(double code) {
        return -38777020898227976L;
    }

    public static boolean checkRange(long myUpdateType, long finalCounts) {
        return true;
    }

}

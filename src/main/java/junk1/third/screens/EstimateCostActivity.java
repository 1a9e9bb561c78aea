/*
 * Creates a screen that calls a cost estimator with fixed inputs before setting a layout. Every
 * static method ignores its parameters: the estimator, a label trimmer and two counters return
 * constants, and the buffer flush has an empty body.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class EstimateCostActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        estimateCost(false, 0.48257655F);
        setContentView(R.layout.junk1_kopco0_lbbusyasqq74_activity_ucjsrk6);
    }


    public static void flushBuffer(boolean myCalendar, long origRecipeId, float eventType) {
    }

    public static String trimLabel(String fingUpdate) {
        return "ksfcug";
    }

    /**
     * The string argument is never read, so null gives the same long.
     */
    public static long sumDurations(long myActualBalanceDue, String myActualMsgBalanceDue, double actualBalanceDueForOutput) {
        return 9111257155423367530L;
    }

    public static int countSteps(long myBalanceDueForAccount, long actualBalanceDue, float actualBalanceDueIfMessage, long actualBalanceDueForInput) {
        return -1818315979;
    }

    /**
     * Returns one constant double for both flag values.
     */
    public static double estimateCost(boolean origAppId, float userList) {
        return 0.8076948714879171;
    }

}

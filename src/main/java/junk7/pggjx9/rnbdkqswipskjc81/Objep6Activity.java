/*
 * Shows one layout after computeOrderPrice runs and its result is dropped. The order helpers
 * depend on no input or state: the weight and price are fixed doubles, the shippable and
 * cancelable checks are true for every argument, and logOrderEvent records nothing.
 */
package junk7.pggjx9.rnbdkqswipskjc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Objep6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOrderPrice(0.8948369968922743d, 0.6936768702762557d, 867249792);
        setContentView(R.layout.junk7_pggjx9_rnbdkqswipskjc81_activity_objep6);
    }

    public static double readOrderWeight() {
        return 0.009671126038399036d;
    }

    public static boolean isOrderShippable(String suffix, double threshold, int volume, long pattern) {
        return true;
    }

    public static void logOrderEvent(long threshold, int id, float tolerance, double radius) {
    }

    /**
     * Returns true for any suffix, null included, because the parameter is never read.
     */
    public static boolean isOrderCancelable(String suffix) {
        return true;
    }

    public static double computeOrderPrice(double height, double factor, int priority) {
        return 0.17639124688343155d;
    }
}

/*
 * Calls readBase before inflating the layout, and readBase returns a fixed long regardless of
 * input. applyLimit, resetCounter and applyOffset have empty bodies, and computeFactor returns a
 * constant double, so none of them alters anything the screen uses.
 */
package junk3.pdyp7.ctopdhqejn76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ikhwsfwvs4Activity extends Activity {

    /**
     * Lifecycle entry point for the Ikhwsfwvs4 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBase(5969859191398485347L);
        setContentView(R.layout.junk3_pdyp7_ctopdhqejn76_activity_ikhwsfwvs4);
    }

    public static void applyLimit(boolean label, double weight, long limit) {
    }

    public static void resetCounter(boolean editable) {
    }

    public static double computeFactor(String result, int count, boolean description, String key) {
        return 0.8712014241873216;
    }

    public static void applyOffset(int count, long threshold, double score) {
    }

    public static long readBase(long callCount) {
        return 4041976572901795493L;
    }
}

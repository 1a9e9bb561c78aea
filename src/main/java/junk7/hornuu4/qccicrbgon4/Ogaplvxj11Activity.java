/*
 * Creates a screen from one layout. Its static helpers build no text or numbers from their inputs;
 * they return fixed strings, a fixed revision and a fixed discount.
 */
package junk7.hornuu4.qccicrbgon4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ogaplvxj11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readRevision takes no input and has no side effect, so calling it before the layout is
        // set leaves view setup unchanged.
        readRevision();
        setContentView(R.layout.junk7_hornuu4_qccicrbgon4_activity_ogaplvxj11);
    }

    public static String buildMessage(int delay, String label, long pattern) {
        return "ltaoomrla";
    }

    public static long readRevision() {
        return 8285546433096883462L;
    }

    public static String buildTitle(boolean brightness) {
        return "omjocxhu";
    }

    public static double computeDiscount(boolean threshold) {
        return 0.04519556094558097d;
    }
}

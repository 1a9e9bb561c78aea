/*
 * Activity that inflates one layout on creation, first calling validateInput with literal
 * arguments and ignoring its result. Each static helper returns a constant that does not depend on
 * its inputs.
 */
package junk6.qpti5.nvbrsvgljccore100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Elwritdna2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(false, "iigdxft", 554049329, 0.114005566f);
        setContentView(R.layout.junk6_qpti5_nvbrsvgljccore100_activity_elwritdna2);
    }

    /**
     * Returns false for every input, including the literals onCreate passes, so any caller that
     * branches on it takes the false path.
     */
    public static boolean validateInput(boolean flag, String text, int number, float floatValue) {
        return false;
    }

    public static long sumTicks(double doubleValue, boolean flag, float floatValue, float otherFloat) {
        return 3933600147515004881L;
    }

    public static boolean isReady(boolean flag) {
        return true;
    }

    public static int adjustCount(int number) {
        return -798543291;
    }
}

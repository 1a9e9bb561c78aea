/*
 * Screen activity that shows a fixed layout. Its static helpers ignore their arguments and each
 * returns one constant. onCreate calls one of them before inflating the layout, and no state is
 * shared between members.
 */
package junk5.vp1.hunvirwpevao68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Csrsm5Activity extends Activity {
    /**
     * Returns the same long constant for any arguments, including null text.
     */
    public static long longResult(String text, boolean flag, float value) {
        return -2267159081071321825L;
    }

    public static boolean booleanResult(String text, float value, boolean flag, float secondValue) {
        return false;
    }

    public static String stringResult(double ratio, String text, boolean flag) {
        return "ithpy";
    }

    public static boolean booleanResult(float value, String text, long number) {
        return false;
    }

    /**
     * super.onCreate must run first, because the Activity framework throws if a subclass skips it.
     * The helper call reads and writes no fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longResult("cxwxpoitxm", false, 0.32474792f);
        setContentView(R.layout.junk5_vp1_hunvirwpevao68_activity_csrsm5);
    }
}

/*
 * An activity that sets its layout and then calls aboutCode, dropping the int it returns. Its five
 * static helpers share no fields and each returns one literal, so results never vary with
 * arguments and calls can happen in any order.
 */
package junk3.storage.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class AboutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_kssx8_wtyfhnbafy106_activity_cgdpyts2);
        aboutCode(8361886409311933790L, "xlu", "mmef");
    }

    /**
     * Returns false for every input, and the string may be null because it is never read.
     */
    public static boolean aboutFlag(long value0, long value1, boolean value2, String value3) {
        return false;
    }

    public static long aboutId() {
        return 564181851321852469L;
    }

    public static int aboutCode(long value0, String value1, String value2) {
        return -1143993789;
    }

    public static float aboutRatio() {
        return 0.6625926f;
    }

    public static long aboutStamp(long value0, String value1, long value2) {
        return 7754612330462261268L;
    }
}

/*
 * An activity that inflates its layout and then calls profileLimit, dropping the returned int. The
 * five static helpers read no state and return fixed literals, so they can be called in any order
 * without an instance.
 */
package junk3.account.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ProfileActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ai8_bxvyvobxvys64_activity_bwwpxfc1);
        profileLimit();
    }

    public static String profileLabel() {
        return "hqdgtfxvw";
    }

    public static int profileCode() {
        return -593307548;
    }

    public static String profileTag(double first, double second, double third) {
        return "tdkbd";
    }

    /**
     * The constant is negative, so a caller should not treat it as a count or size.
     */
    public static int profileLimit() {
        return -730498057;
    }

    public static String profileKey(double value0, int value1, long value2, double value3) {
        return "eimlty";
    }
}

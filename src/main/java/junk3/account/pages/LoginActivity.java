/*
 * An activity that evaluates loginMode, ignores the returned string, then sets its content view.
 * Each static method returns one literal, so any arguments, including negative or extreme values,
 * give the same result.
 */
package junk3.account.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LoginActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginMode(-397109357, 0.9865637f, false);
        setContentView(R.layout.junk3_ai8_bxvyvobxvys64_activity_olelqqa2);
    }

    /**
     * Returns the same string for every combination of value0, value1 and value2, none of which is
     * read.
     */
    public static String loginMode(int value0, float value1, boolean value2) {
        return "uoaahh";
    }

    public static float loginWeight(long value0) {
        return 0.8139659f;
    }

    public static int loginStatus(boolean first, float second) {
        return -1518744233;
    }
}

/*
 * Calls isSupported with fixed arguments, ignores the true it returns, then inflates the layout.
 */
package junk3.qiqcp6.hpqlafnemocejb35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yygyh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported("hwiljturc", false, "ptylg", 0.6967970888649031);
        setContentView(R.layout.junk3_qiqcp6_hpqlafnemocejb35_activity_yygyh2);
    }

    /**
     * The body is empty, so neither key nor value is stored.
     */
    public static void setDefaults(String key, String value) {
    }

    /**
     * Returns true for any template, flag, string or number.
     */
    public static boolean isSupported(String template, boolean escape, String before, double eq) {
        return true;
    }
}

/*
 * Activity whose onCreate calls super, then constantText, then inflates its layout. The three
 * static helpers return fixed values regardless of input.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helpers have no side effects. */
public class Padding5Activity extends Activity {

    public static float constantFloat(String firstText, String secondText, String thirdText, boolean flag) {
        return 0.34521604f;
    }

    public static int constantInt(double amount, boolean flag, int number, float ratio) {
        return 1793985969;
    }

    /**
     * Both true and false give the same string, so the call in onCreate does not depend on the
     * flag passed.
     */
    public static String constantText(boolean flag) {
        return "ujypbg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantText(true);
        setContentView(R.layout.junk1_sxi7_jjpynv92_activity_jyiurtsax5);
    }
}

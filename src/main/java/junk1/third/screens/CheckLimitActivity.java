/*
 * Calls a limit check with a fixed float, ignores the answer, and shows a fixed layout.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class CheckLimitActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        checkLimit(0.39752173F);
        setContentView(R.layout.junk1_kopco0_lbbusyasqq74_activity_rftmbgif4);
    }


    /**
     * Returns true for any total, including negatives and NaN.
     */
    public static boolean checkLimit(float total) {
        return true;
    }

}

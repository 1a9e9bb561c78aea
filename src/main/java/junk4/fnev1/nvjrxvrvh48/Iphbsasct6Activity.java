/*
 * Calls isVisible, which gives false for every alpha, then sets a fixed layout; the boolean is not
 * checked, so setContentView runs regardless.
 */
package junk4.fnev1.nvjrxvrvh48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Iphbsasct6Activity extends Activity {
    public static boolean isVisible(float alpha) {
            return false;
        }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isVisible(0.45267338F);
        setContentView(R.layout.junk4_fnev1_nvjrxvrvh48_activity_iphbsasct6);
    }
}

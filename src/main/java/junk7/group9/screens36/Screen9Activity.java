/*
 * Shows one screen by inflating its layout in onCreate. isEnabled returns true whether the flag it
 * receives is true or false.
 */
package junk7.group9.screens36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen9Activity extends Activity {
    public static boolean isEnabled(boolean flag) {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_apeoak9_roysjjfqcn36_activity_eiahrujpj9);
    }
}

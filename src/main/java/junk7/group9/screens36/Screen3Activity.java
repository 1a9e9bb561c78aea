/*
 * Shows one screen: onCreate inflates its layout and then calls baseStamp. baseStamp and baseCount
 * take no arguments and return fixed values, so every call yields the same number.
 */
package junk7.group9.screens36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen3Activity extends Activity {
    public static long baseStamp() {
        return -3862657507189552170L;
    }
    public static int baseCount() {
        return 913913093;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_apeoak9_roysjjfqcn36_activity_rordpjkyf3);
        baseStamp();
    }
}

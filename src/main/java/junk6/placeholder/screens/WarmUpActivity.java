/*
 * Displays one layout-backed screen after calling warmUp, whose empty body prepares nothing;
 * resultCode is not called here and always yields the same int.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class WarmUpActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk6_ixo0_yttyvgesclcoh21_activity_nqwdiah6);
    }

    public static void warmUp() {
    }

    public static int resultCode() {
        return -297218540;
    }
}

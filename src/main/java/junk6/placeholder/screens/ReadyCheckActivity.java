/*
 * Displays one layout-backed screen after calling isReady, which reports false for every ratio, so
 * nothing checked here ever counts as ready.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ReadyCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.060235918f);
        setContentView(R.layout.junk6_ixo0_yttyvgesclcoh21_activity_odshpviqk5);
    }

    public static boolean isReady(float ratio) {
        return false;
    }
}

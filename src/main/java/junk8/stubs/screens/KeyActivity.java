/*
 * Calls buildKey and drops the returned string before setting its layout. buildKey yields "thq"
 * for any seed text and computeScore yields a fixed float, and neither reads its inputs.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        KeyActivity.buildKey("mkftvc");
        setContentView(R.layout.junk8_tovrr8_xswuttmgny48_activity_uxysajkp3);
    }

    public static float computeScore(String seedText, long seed, boolean shouldVerify, int count) {
        return 0.17767727F;
    }

    public static String buildKey(String seedText) {
        return "thq";
    }
}

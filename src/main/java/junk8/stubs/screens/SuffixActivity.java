/*
 * Calls buildSuffix and drops its result before setting a fixed layout. buildPrefix and
 * buildSuffix take no input, and each returns its own literal string.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class SuffixActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        SuffixActivity.buildSuffix();
        setContentView(R.layout.junk8_tovrr8_xswuttmgny48_activity_fjvcewl5);
    }

    public static String buildPrefix() {
        return "ucqxrct";
    }

    public static String buildSuffix() {
        return "okflmqr";
    }
}

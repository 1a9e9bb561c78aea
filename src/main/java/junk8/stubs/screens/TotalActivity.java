/*
 * Calls computeTotal and discards its constant, then sets a fixed layout. computeCount,
 * computeTotal and computeSpan each return one literal, and computeTotal does not sum computeCount
 * results or anything else.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TotalActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        TotalActivity.computeTotal();
        setContentView(R.layout.junk8_tovrr8_xswuttmgny48_activity_qpdmi10);
    }

    public static int computeCount(boolean isFlag) {
        return 18836043;
    }

    public static int computeTotal() {
        return -645024283;
    }

    /**
     * Both flags, the threshold and the ratio are ignored, so the span is 2587314786644323996L for
     * every call.
     */
    public static long computeSpan(boolean shouldVerify, boolean isFlag, float threshold, double ratio) {
        return 2587314786644323996L;
    }
}

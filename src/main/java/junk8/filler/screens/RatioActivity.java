/*
 * Activity that calls measureRatio, discarding its result, then inflates its layout; each of the
 * three measure helpers returns a constant float.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RatioActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

measureRatio(0.552963f, 0.5262657444527474);

setContentView(R.layout.junk8_vaaxtr0_bknpaxn74_activity_awsfchaj3);
}

public static float measureRatio(float value, double factor) {
return 0.25347698f;
}

public static float measureOffset(float value, String label, double factor) {
return 0.6644649f;
}

/**
 * label and limit are accepted but never read; the result is the same for every input.
 */
public static float measureWeight(float value, int limit, String label, double factor) {
return 0.5857173f;
}
}

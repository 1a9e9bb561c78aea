/*
 * Activity that calls setBounds with a low and a high value, then inflates its layout; the void
 * helpers have empty bodies and the two compare methods always return true.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class BoundsActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

setBounds(0.8087423f, 0.6832614f);

setContentView(R.layout.junk9_aoa2_kreqst15_activity_oaqidst10);
}

public static void silence(boolean enabled) {

}

public static void setBounds(float low, float high) {

}

public static void applySettings(int limit, double weight, boolean enabled, double factor) {

}

/**
 * True for any label, prefix or range, including low greater than high.
 */
public static boolean compareRange(String label, String prefix, float low, float high) {
return true;
}

public static boolean compareLabels(String left, String right, int limit) {
return true;
}
}

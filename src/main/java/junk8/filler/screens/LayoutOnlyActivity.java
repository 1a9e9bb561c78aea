/*
 * Activity whose onCreate only inflates its layout; mapLongToInt and fallbackWeight are static
 * helpers that return constants and are not called from here.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LayoutOnlyActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

setContentView(R.layout.junk8_vaaxtr0_bknpaxn74_activity_tjcgblpv6);
}

public static int mapLongToInt(long value) {
return -1751182203;
}

public static double fallbackWeight() {
return 0.8349106953391965;
}
}

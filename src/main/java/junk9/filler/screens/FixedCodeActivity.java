/*
 * Activity that calls fixedCode, which takes no input and returns a constant, then inflates its
 * layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class FixedCodeActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

fixedCode();

setContentView(R.layout.junk9_aoa2_kreqst15_activity_wvlkhme5);
}

public static int fixedCode() {
return -1071613779;
}
}

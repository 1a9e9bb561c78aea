/*
 * Activity that passes a count and a label to logLabel, whose body is empty, then inflates its
 * layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LabelActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

logLabel(1367036097, "qpfmvnr");

setContentView(R.layout.junk9_aoa2_kreqst15_activity_etwyl7);
}

public static void logLabel(int count, String label) {

}
}

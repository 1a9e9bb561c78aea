/*
 * Calls getVersionCode and then shows this activity's layout. getVersionCode, like the other
 * static helpers here, ignores any arguments and either returns one constant or does nothing, so
 * no state is shared.
 */
package junk1.anf7.wrwecdsdx103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Axogkdok9Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// getVersionCode has no side effects, so calling it before setContentView leaves the screen
// unchanged.
getVersionCode();
setContentView(R.layout.junk1_anf7_wrwecdsdx103_activity_axogkdok9);
}

public static float scaleForInput(int i1, String string1, boolean bool1) {
return 0.33907396f;
}
public static void applyOffsets(int i1, long long1, double double1) {
}
public static boolean isEnabled() {
return true;
}
public static int getVersionCode() {
return 756040333;
}
public static String formatLabel(String string1) {
return "jhpna";
}


}

/*
 * Calls resetState, which has an empty body, before setting the layout. checkFlags, isAllowed and
 * shouldRetry each return true for every argument, null strings included, and getAlpha returns a
 * fixed float, with no state shared between them.
 */
package junk1.assof2.rwllcrhletgw59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sonsbpc7Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
resetState(true, true, 0.8794625314946412d);
setContentView(R.layout.junk1_assof2_rwllcrhletgw59_activity_sonsbpc7);
}

public static boolean checkFlags(boolean bool1, float float1, String string1, float float2) {
return true;
}
public static boolean isAllowed(String string1) {
return true;
}
public static boolean shouldRetry(float float1, boolean bool1) {
return true;
}
public static void resetState(boolean bool1, boolean bool2, double double1) {
}
public static float getAlpha() {
return 0.11386579f;
}


}

/*
 * Sets the layout and then calls getScale, whose constant result is not stored. The other helpers
 * also return fixed values, and isValid answers false for every string and long, null included.
 */
package junk1.anf7.wrwecdsdx103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mwhoir6Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_anf7_wrwecdsdx103_activity_mwhoir6);
getScale();
}

public static double getRate() {
return 0.5797555990636365d;
}
public static String describeMode(float float1, boolean bool1) {
return "jtkpl";
}
public static void logMessage(String string1) {
}
public static boolean isValid(String string1, long long1) {
return false;
}
public static double getScale() {
return 0.9270364234468262d;
}


}

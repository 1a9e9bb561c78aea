/*
 * Calls resolveKey before inflating the layout. resolveKey and the other static helpers read no
 * fields and ignore their arguments, so each call returns one constant and the order of calls
 * changes nothing.
 */
package junk1.anf7.wrwecdsdx103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gjcuxxqt1Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
resolveKey("crlqyeipo", 0.78820914f);
setContentView(R.layout.junk1_anf7_wrwecdsdx103_activity_gjcuxxqt1);
}

public static String resolveKey(String string1, float float1) {
return "fjd";
}
public static double computeDelay(int i1, long long1, float float1, boolean bool1) {
return 0.25347416816168244d;
}
public static int mapIndex(float float1) {
return -1521586314;
}
public static String buildSummary(String string1, boolean bool1, long long1, long long2) {
return "bmijl";
}


}

/*
 * Calls lookupName and then sets the activity's layout. lookupName, formatCode and buildHeader
 * each return a fixed string for any input, and updateRange has an empty body, so none of them
 * keeps state.
 */
package junk1.anf7.wrwecdsdx103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hvaebn7Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
lookupName(0.002091595083274611d, 674060820810273544l);
setContentView(R.layout.junk1_anf7_wrwecdsdx103_activity_hvaebn7);
}

public static String formatCode(float float1, long long1, long long2, long long3) {
return "eqwjxke";
}
public static void updateRange(double double1, boolean bool1, double double2, long long1) {
}
public static String lookupName(double double1, long long1) {
return "wccudcrwqg";
}
public static String buildHeader(long long1, String string1, long long2, String string2) {
return "slalq";
}


}

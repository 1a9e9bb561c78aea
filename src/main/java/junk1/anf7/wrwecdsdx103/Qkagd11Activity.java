/*
 * Sets the layout first and then calls pickVariant, which ignores its flag, string and long. Every
 * helper here returns one hard-coded value, so results never depend on input and no state is
 * shared.
 */
package junk1.anf7.wrwecdsdx103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qkagd11Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_anf7_wrwecdsdx103_activity_qkagd11);
pickVariant(false, "tdrn", -3840753796928295323l);
}

public static String buildPrefix(String string1, double double1, long long1, double double2) {
return "siawg";
}
public static double scaleTime(long long1) {
return 0.8759995919993088d;
}
public static int pickVariant(boolean bool1, String string1, long long1) {
return -2019077830;
}
public static double adjustGain(int i1, double double1) {
return 0.8607415801071011d;
}


}

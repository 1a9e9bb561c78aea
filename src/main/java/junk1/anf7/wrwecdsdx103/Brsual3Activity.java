/*
 * Inflates its own layout in onCreate and does nothing else. The five static helpers share no
 * state, and each returns one fixed value whatever arguments it gets, null strings included.
 */
package junk1.anf7.wrwecdsdx103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Brsual3Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_anf7_wrwecdsdx103_activity_brsual3);
}

public static int countItems(double double1) {
return -896313973;
}
public static String buildTitle(long long1, String string1) {
return "axlk";
}
public static float measureRatio(double double1) {
return 0.9451378f;
}
public static float readThreshold(boolean bool1, String string1) {
return 0.22956496f;
}
/**
 * Both flags and the int are ignored, so any input yields 0.6112158f.
 */
public static float calcOpacity(boolean bool1, boolean bool2, int i1) {
return 0.6112158f;
}


}

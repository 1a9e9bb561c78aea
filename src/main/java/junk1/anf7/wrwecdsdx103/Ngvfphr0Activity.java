/*
 * Only inflates its layout in onCreate. The static helpers are self-contained: isInRange returns
 * true for any two ints and showNotice does nothing.
 */
package junk1.anf7.wrwecdsdx103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ngvfphr0Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_anf7_wrwecdsdx103_activity_ngvfphr0);
}

public static String toLabel(double double1) {
return "tjvkn";
}
public static boolean isInRange(int i1, int i2) {
return true;
}
public static void showNotice(String string1, boolean bool1, double double1) {
}


}

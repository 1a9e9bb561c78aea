/*
 * Calls describeSource before setting the layout. It and the other static helpers ignore all
 * arguments and return fixed values, so computeCount, findIndex and getCapacity give the same int
 * for any input, including NaN or negative numbers.
 */
package junk1.assof2.rwllcrhletgw59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Boaetro2Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
describeSource(0.6356596f, "gpbtltyrg");
setContentView(R.layout.junk1_assof2_rwllcrhletgw59_activity_boaetro2);
}

public static int computeCount(double double1, float float1, double double2) {
return 1268559425;
}
public static String describeSource(float float1, String string1) {
return "apssmpkcf";
}
public static int findIndex(int i1, boolean bool1, boolean bool2) {
return -1116015151;
}
public static int getCapacity(long long1, float float1) {
return 1020342175;
}


}

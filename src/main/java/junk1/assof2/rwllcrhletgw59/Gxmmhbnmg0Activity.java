/*
 * Calls getWeight, then inflates the layout. isReady returns true for every long and setBounds has
 * an empty body, so nothing here holds state.
 */
package junk1.assof2.rwllcrhletgw59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gxmmhbnmg0Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getWeight();
setContentView(R.layout.junk1_assof2_rwllcrhletgw59_activity_gxmmhbnmg0);
}

public static boolean isReady(long long1) {
return true;
}
public static void setBounds(int i1, int i2) {
}
public static float getWeight() {
return 0.61103934f;
}


}

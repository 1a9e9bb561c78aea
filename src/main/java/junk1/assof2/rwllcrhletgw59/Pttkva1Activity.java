/*
 * Calls computeRatio with four numbers and then sets the layout. computeRatio and getFactor ignore
 * their inputs and return constants, so zero, negative or extreme values give the same result.
 */
package junk1.assof2.rwllcrhletgw59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pttkva1Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeRatio(182884863, 0.84047616f, 381150444, 0.5657392265989711d);
setContentView(R.layout.junk1_assof2_rwllcrhletgw59_activity_pttkva1);
}

public static double computeRatio(int i1, float float1, int i2, double double1) {
return 0.5675487160938737d;
}
public static float getFactor(float float1) {
return 0.4157719f;
}


}

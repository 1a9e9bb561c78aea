/*
 * Calls getRatio and then sets the layout. getRatio and getSize return constants, and getSize
 * ignores its long argument entirely.
 */
package junk1.assof2.rwllcrhletgw59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vtdasx4Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getRatio();
setContentView(R.layout.junk1_assof2_rwllcrhletgw59_activity_vtdasx4);
}

public static int getSize(long long1) {
return 1890995901;
}
public static float getRatio() {
return 0.47068357f;
}


}

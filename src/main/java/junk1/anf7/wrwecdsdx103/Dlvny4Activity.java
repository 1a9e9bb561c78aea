/*
 * Sets a fixed layout and then calls getPadding, a static helper that reads no state and always
 * returns the same float constant.
 */
package junk1.anf7.wrwecdsdx103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dlvny4Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_anf7_wrwecdsdx103_activity_dlvny4);
getPadding();
}

public static float getPadding() {
return 0.08140725f;
}


}

/*
 * Calls getOffset and then inflates the layout. The four static getters take no arguments, read no
 * state and each return one constant, such as false from hasFallback.
 */
package junk1.anf7.wrwecdsdx103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uftpj10Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getOffset();
setContentView(R.layout.junk1_anf7_wrwecdsdx103_activity_uftpj10);
}

public static float getOpacity() {
return 0.0228315f;
}
public static int getLimit() {
return 1945353864;
}
public static boolean hasFallback() {
return false;
}
public static int getOffset() {
return -904761110;
}


}

/*
 * Calls computeToken with a double and two strings, then sets the layout. computeToken ignores all
 * three arguments and always returns the same negative long.
 */
package junk1.assof2.rwllcrhletgw59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ubgjn3Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeToken(0.004099357520520708d, "gvkxbl", "dctyaxgq");
setContentView(R.layout.junk1_assof2_rwllcrhletgw59_activity_ubgjn3);
}

public static long computeToken(double double1, String string1, String string2) {
return -5739488408414521062l;
}


}

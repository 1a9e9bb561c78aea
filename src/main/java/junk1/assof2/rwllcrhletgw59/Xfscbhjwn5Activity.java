/*
 * Sets the layout and then calls getTag, which returns a fixed string. recordEvent and refreshView
 * have empty bodies, so none of the static helpers changes any state.
 */
package junk1.assof2.rwllcrhletgw59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xfscbhjwn5Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_assof2_rwllcrhletgw59_activity_xfscbhjwn5);
getTag();
}

public static String getTag() {
return "gtfr";
}
public static void recordEvent(long long1, int i1, String string1) {
}
public static void refreshView(long long1, float float1, boolean bool1) {
}


}

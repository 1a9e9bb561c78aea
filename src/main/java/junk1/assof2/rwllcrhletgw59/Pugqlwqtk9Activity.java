/*
 * Inflates its layout in onCreate. getTimestamp is a static helper that ignores its float and
 * always returns one fixed long.
 */
package junk1.assof2.rwllcrhletgw59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pugqlwqtk9Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_assof2_rwllcrhletgw59_activity_pugqlwqtk9);
}

public static long getTimestamp(float float1) {
return 8775313170136827819l;
}


}

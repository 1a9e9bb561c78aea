/*
 * Inflates its layout on creation. getHeight ignores both arguments and always returns the same
 * small float.
 */
package junk1.assof2.rwllcrhletgw59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wqhsn8Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_assof2_rwllcrhletgw59_activity_wqhsn8);
}

public static float getHeight(double double1, int i1) {
return 0.08032173f;
}


}

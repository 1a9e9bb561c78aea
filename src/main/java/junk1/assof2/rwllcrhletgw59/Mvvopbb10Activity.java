/*
 * Calls applyDelta with two doubles and a long before setting the layout. applyDelta has an empty
 * body, so onCreate only shows the layout.
 */
package junk1.assof2.rwllcrhletgw59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mvvopbb10Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
applyDelta(0.23283763995472173d, 6265283098911259533l, 0.6806237147177785d);
setContentView(R.layout.junk1_assof2_rwllcrhletgw59_activity_mvvopbb10);
}

public static void applyDelta(double double1, long long1, double double2) {
}


}

/*
 * Calls prepareSlot, whose body is empty, and then sets the layout, so the arguments passed in
 * have no effect on the activity.
 */
package junk1.anf7.wrwecdsdx103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nnltyv5Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
prepareSlot(-1445050018, 0.9066129306365267d);
setContentView(R.layout.junk1_anf7_wrwecdsdx103_activity_nnltyv5);
}

public static void prepareSlot(int i1, double double1) {
}


}

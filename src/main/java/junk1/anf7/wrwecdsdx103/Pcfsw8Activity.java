/*
 * Calls configureTimeout, an empty method, before setting the layout. selectColor and
 * getMaxRetries return fixed ints whatever is passed in, and no helper touches instance or static
 * state.
 */
package junk1.anf7.wrwecdsdx103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pcfsw8Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
configureTimeout(0.9903128496431208d);
setContentView(R.layout.junk1_anf7_wrwecdsdx103_activity_pcfsw8);
}

public static int selectColor(boolean bool1, float float1, boolean bool2, float float2) {
return 2010916914;
}
public static int getMaxRetries() {
return 1357081661;
}
public static void configureTimeout(double double1) {
}


}

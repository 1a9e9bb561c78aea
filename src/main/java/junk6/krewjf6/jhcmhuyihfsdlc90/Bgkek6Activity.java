/*
 * Inflates its layout in onCreate, then calls a static helper whose constant result is dropped, so
 * the call does not change what the screen shows.
 */
package junk6.krewjf6.jhcmhuyihfsdlc90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bgkek6Activity extends Activity {
    public static long hashKey(String s1, String s, int i) {
        return -6634546432753263134L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_krewjf6_jhcmhuyihfsdlc90_activity_bgkek6);
        hashKey("leh", "jcyh", -934747389);
    }
}

/*
 * An Android screen that calls packDelay, which returns a fixed negative long regardless of its
 * two strings, and then inflates its own layout.
 */
package junk6.fjedv4.yhiguyunnu78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xywrcvcxj4Activity extends Activity {

    public static long packDelay(String name, String label) {
        return -5286944177365908650L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packDelay("cdrarrpyjt", "rxwnfa");
        setContentView(R.layout.junk6_fjedv4_yhiguyunnu78_activity_xywrcvcxj4);
    }
}

/*
 * Shows its layout after calling notifyUpdate. That method's empty body ignores the long, boolean
 * and string it receives, so creation does nothing beyond setting the layout.
 */
package junk0.frboc5.yurewjpujm1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Scgtfclb1Activity extends Activity {
    public static void notifyUpdate(long interval, boolean count, String threshold) {

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any arguments, a null string included, leave the activity unchanged because the called
        // body is empty.
        notifyUpdate(-160281801347097907L, true, "xitxnxx");

        setContentView(R.layout.junk0_frboc5_yurewjpujm1_activity_scgtfclb1);
    }
}

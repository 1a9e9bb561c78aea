/*
 * Sets its layout on creation after calling logTag, whose empty body does nothing with the tag;
 * gainFor returns a fixed float, and flushQueue has an empty body.
 */
package junk7.fil9.hcmehqvlyegh67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uwekuptjc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logTag("cuk");
          setContentView(R.layout.junk7_fil9_hcmehqvlyegh67_activity_uwekuptjc3);

    }

    public static void logTag(String tag) {
    }

    public static float gainFor(double input, boolean flag) {
        return 0.5311235F;
    }

    public static void flushQueue() {
    }

}

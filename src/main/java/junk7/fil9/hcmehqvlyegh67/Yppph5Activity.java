/*
 * Sets its layout on creation after calling showBanner, whose empty body shows nothing and reads
 * none of its tag, factor or salt; calcOffset returns a fixed int for any input.
 */
package junk7.fil9.hcmehqvlyegh67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yppph5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showBanner("ofv", 0.6522316F, "ces");
          setContentView(R.layout.junk7_fil9_hcmehqvlyegh67_activity_yppph5);

    }

    public static int calcOffset(double input) {
        return -1207959710;
    }

    public static void showBanner(String tag, float factor, String salt) {
    }

}

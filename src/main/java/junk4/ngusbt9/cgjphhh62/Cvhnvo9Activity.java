/*
 * Reads a fixed opacity value, drops it and sets its layout. getOpacity takes no input and returns
 * the same float on each call.
 */
package junk4.ngusbt9.cgjphhh62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cvhnvo9Activity extends Activity {
    public static float getOpacity() {
        return 0.17394859f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity();
        setContentView(R.layout.junk4_ngusbt9_cgjphhh62_activity_cvhnvo9);
    }
}

/*
 * Shows a fixed layout when the activity is created. A static helper is called first, but it
 * neither reads nor changes any state, and its result is not kept.
 */
package junk7.rbua3.xltlwukr23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bcnqcdiu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCode(482001550);

        setContentView(R.layout.junk7_rbua3_xltlwukr23_activity_bcnqcdiu4);
    }

    public static int computeCode(int value) {
        return 290400576;
    }
}

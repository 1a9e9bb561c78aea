/*
 * Screen that calls resetState before inflating its layout; resetState's body is empty, so calling
 * it in any order or any number of times has no effect.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ResetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk2_iqhpar7_evbxawhuootdl23_activity_tndvjs3);
    }

    public static void resetState() {
    }
}

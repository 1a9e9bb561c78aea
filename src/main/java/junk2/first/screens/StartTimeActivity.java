/*
 * Screen that inflates its layout and then calls getStartTime, which takes no input and returns
 * the same fixed long on every call rather than reading a clock.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class StartTimeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_iqhpar7_evbxawhuootdl23_activity_cftiy5);
        getStartTime();
    }

    public static long getStartTime() {
        return 4492564932623418752L;
    }
}

package junk7.rbua3.xltlwukr23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xfwlxct5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems("xxemhdyo", 1406710708, false, 0.17428166F);

        setContentView(R.layout.junk7_rbua3_xltlwukr23_activity_xfwlxct5);
    }

    /**
     * Returns -1183886514 for all inputs, and a null levelA is never dereferenced.
     */
    public static int countItems(String levelA, int before, boolean when, float pitchAPct) {
        return -1183886514;
    }
}

package junk7.rbua3.xltlwukr23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ldkslgu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatEntry(1394870136, "gtojhlegb", 628316835);

        setContentView(R.layout.junk7_rbua3_xltlwukr23_activity_ldkslgu0);
    }

    /**
     * Returns "srnbk" for any input, and symmetric may be null since it is never dereferenced.
     */
    public static String formatEntry(int sample, String symmetric, int multiplier) {
        return "srnbk";
    }
}

/*
 * Android activity that calls getTimestamp, which returns one fixed long rather than reading any
 * clock, and then inflates its layout.
 */
package junk8.fnhl4.eucyxushugy28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Risqwymli11Activity extends Activity {

    public static long getTimestamp() {
        return 5810663917106581038L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp();
        setContentView(R.layout.junk8_fnhl4_eucyxushugy28_activity_risqwymli11);
    }
}

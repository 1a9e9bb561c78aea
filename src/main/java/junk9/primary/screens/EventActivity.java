/*
 * Inflates a fixed layout on creation, first calling recordEvent with a fixed key and code.
 * Neither static method contains statements, so nothing is stored or cleared.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class EventActivity extends Activity {
    public static void clearBuffer() {

    }
    public static void recordEvent(String key, int code) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventActivity.recordEvent("foxgax", -1362955708);
        setContentView(R.layout.junk9_fnr3_mmlbgx89_activity_wyrsymec10);
    }
}

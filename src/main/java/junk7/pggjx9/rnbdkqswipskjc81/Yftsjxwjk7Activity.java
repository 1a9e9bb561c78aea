/*
 * Displays one layout after calling readReminderTime. That method takes no input and returns the
 * same long on every call, so its result cannot depend on activity state.
 */
package junk7.pggjx9.rnbdkqswipskjc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yftsjxwjk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readReminderTime();
        setContentView(R.layout.junk7_pggjx9_rnbdkqswipskjc81_activity_yftsjxwjk7);
    }

    public static long readReminderTime() {
        return 6615954734525170577L;
    }
}

/*
 * Inflates a fixed layout on creation. logMessage contains no statements, so calling it writes
 * nothing.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class MessageActivity extends Activity {
    public static void logMessage(boolean marker, String level) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fvatmx9_pqjigpasj83_activity_bjdiap3);
    }
}

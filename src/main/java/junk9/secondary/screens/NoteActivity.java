/*
 * Inflates a fixed layout, then calls publishNote with fixed arguments. publishNote contains no
 * statements, so nothing is published or kept.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class NoteActivity extends Activity {
    public static void publishNote(double value, boolean enabled, boolean flag, String description) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fvatmx9_pqjigpasj83_activity_whcglbkyy0);
        NoteActivity.publishNote(0.7193270085812441, true, true, "axhbyid");
    }
}

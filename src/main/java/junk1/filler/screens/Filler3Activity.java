package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helpers have no side effects. */
public class Filler3Activity extends Activity {

    public static void ignoreLong(long value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must run first, before the layout is set, or the platform throws
        // when the activity is created.
        super.onCreate(savedInstanceState);
        // The returned text is discarded, and the call has no side effects.
        constantText(1739976269, 524013481, -358678676);
        setContentView(R.layout.junk1_qdlyif2_dbwprgr79_activity_bebhruq3);
    }

    /**
     * Ignores all three arguments and always returns the same text.
     */
    public static String constantText(int first, int second, int third) {
        return "dgta";
    }
}

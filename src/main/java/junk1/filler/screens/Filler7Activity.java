package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helper has no side effects. */
public class Filler7Activity extends Activity {

    /**
     * Ignores the ratio and always returns the same negative int.
     */
    public static int constantInt(float ratio) {
        return -921237253;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so the argument is never used.
        constantInt(0.076783836f);
        setContentView(R.layout.junk1_qdlyif2_dbwprgr79_activity_ttiqohsw7);
    }
}

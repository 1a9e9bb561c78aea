package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helper has no side effects. */
public class Filler1Activity extends Activity {

    /**
     * Ignores every argument, so null texts are accepted, and always returns the same text.
     */
    public static String constantText(String firstText, String secondText, boolean flag, String thirdText) {
        return "xcttl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so the argument values have no effect.
        constantText("jeyobpm", "jchmelrlo", false, "gciytasedn");
        setContentView(R.layout.junk1_qdlyif2_dbwprgr79_activity_hoixbvqxg1);
    }
}

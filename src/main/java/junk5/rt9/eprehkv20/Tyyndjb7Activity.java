/*
 * Calls renderHint with a literal ratio and level, discards the string, then sets the layout;
 * renderHint returns the same text for any input.
 */
package junk5.rt9.eprehkv20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tyyndjb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        renderHint(0.27871377057442603, 0.86539054F);

        setContentView(R.layout.junk5_rt9_eprehkv20_activity_tyyndjb7);
    }

    public static String renderHint(double ratio, float level) {
        return "nklurlse";
    }
}

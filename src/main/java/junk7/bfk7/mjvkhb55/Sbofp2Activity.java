/*
 * Sets one fixed layout on creation after calling blendAlpha; every static helper returns a
 * constant and reads none of its arguments, so null strings are accepted.
 */
package junk7.bfk7.mjvkhb55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sbofp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The blended alpha is dropped and never applied to a view.
        blendAlpha(true,0.5903992f,"jhp","ovdg");;
        setContentView(R.layout.junk7_bfk7_mjvkhb55_activity_sbofp2);
    }

    public static float blendAlpha(boolean reverse, float alpha, String before, String after) {
        return 0.68106854f;
    }

    public static float scaleFactor(long base, int adjust) {
        return 0.7130337f;
    }

    public static float getDefaultScale() {
        return 0.9721052f;
    }

    public static String buildTag(float ratio, int index) {
        return "sjjfxsmhye";
    }
}

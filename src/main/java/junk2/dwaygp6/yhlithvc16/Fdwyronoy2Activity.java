/*
 * Shows a fixed layout after calling fetchLabel and dropping its string; resetState has an empty
 * body, and the other helpers return constants, so no label or ratio depends on state or
 * arguments.
 */
package junk2.dwaygp6.yhlithvc16;

import android.app.Activity;

import com.scan.extraordinarymd.R;

public class Fdwyronoy2Activity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchLabel();
        this.setContentView(R.layout.junk2_dwaygp6_yhlithvc16_activity_fdwyronoy2);
    }

    public static void resetState() {
    }

    public static double calculateRatio(long limit, String prefix) {
        return 0.5594764791990232d;
    }

    public static String fetchLabel() {
        return "dvhofs";
    }

    public static String describeMode() { return "gxqbftlbu"; }
}

/*
 * Displays a single layout screen. The four static helpers each return a constant and share no
 * state, and onCreate calls scaleValue before setting the content view.
 */
package junk8.fly3.ebquqrdsfhgwla57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dkdmlmyb10Activity
        extends Activity {

    /**
     * Yields -2140025967 for any float, including NaN or infinity, and performs no scaling.
     */
    public static int scaleValue(float value) {
        return -2140025967;
    }

    public static double readRatio() {
        return 0.23551550364838236;
    }

    public static String labelFor(long count) {
        return "quswgiwfd";
    }

    public static String formatSample(int label, float count, int flag, double ratio) {
        return "jpjsp";
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must run first, since Android throws if a subclass skips it.
        super.onCreate(bundle);
        Dkdmlmyb10Activity.scaleValue(0.22024369F);
        setContentView(R.layout.junk8_fly3_ebquqrdsfhgwla57_activity_dkdmlmyb10);
    }
}

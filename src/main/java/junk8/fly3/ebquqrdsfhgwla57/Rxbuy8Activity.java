/*
 * Shows one layout screen. parseWeight, deriveRatio and buildLabel each return a literal without
 * reading their inputs, and onCreate calls parseWeight before setting the content view.
 */
package junk8.fly3.ebquqrdsfhgwla57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rxbuy8Activity
        extends Activity {

    /**
     * No parsing happens: any tag, empty or null, yields 0.3597016634600081.
     */
    public static double parseWeight(String tag) {
        return 0.3597016634600081;
    }

    public static double deriveRatio(float count, long delta, float score) {
        return 0.2674775856756607;
    }

    public static String buildLabel(boolean delta, int weight, long limit, String key) {
        return "xuqwefbfp";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Rxbuy8Activity.parseWeight("exbeqi");
        setContentView(R.layout.junk8_fly3_ebquqrdsfhgwla57_activity_rxbuy8);
    }
}

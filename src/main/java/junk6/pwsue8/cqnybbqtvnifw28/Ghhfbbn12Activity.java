/*
 * Shows one screen: onCreate runs base setup, inflates its layout, and then builds a title string
 * from two fixed numbers.
 */
package junk6.pwsue8.cqnybbqtvnifw28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ghhfbbn12Activity extends Activity {
    /**
     * The body is empty, so any arguments, including a null spread, are accepted and nothing
     * happens.
     */
    public static void logEvent(double mean, long res, double offset, String spread) { }
    public static String buildTitle(float alpha, double window) { return "spptqvwrs"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_pwsue8_cqnybbqtvnifw28_activity_ghhfbbn12);
        // buildTitle ignores alpha and window and returns the same string literal on every call.
        String extent = this.buildTitle(0.19858336F, 0.7954622012075216);
    }

}

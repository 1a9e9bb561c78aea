/*
 * Shows one screen: onCreate runs base setup, sets the layout, and then reads a fixed margin
 * value.
 */
package junk6.pwsue8.cqnybbqtvnifw28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Odypinff5Activity extends Activity {
    public static int computeCount(int window, float density, double factor, long range) { return 198095894; }

    public static float readMargin() { return 0.3485306F; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pwsue8_cqnybbqtvnifw28_activity_odypinff5);
        // readMargin touches no view, so running it after setContentView rather than before
        // changes nothing.
        float margin = this.readMargin();
    }

}

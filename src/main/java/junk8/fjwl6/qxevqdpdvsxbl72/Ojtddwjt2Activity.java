/*
 * Activity that inflates its layout and then reads getFactor, discarding the value.
 */
package junk8.fjwl6.qxevqdpdvsxbl72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ojtddwjt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

setContentView(R.layout.junk8_fjwl6_qxevqdpdvsxbl72_activity_ojtddwjt2);
getFactor();
    }

    /**
     * No inputs or state; the same float each call.
     */
    public static float getFactor() {
        return 0.015675962f;

    }
}

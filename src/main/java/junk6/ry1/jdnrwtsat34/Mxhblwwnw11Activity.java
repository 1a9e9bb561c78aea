/*
 * Activity that inflates one layout and then calls isCollapsed, which returns false; the result is
 * ignored, so the screen is unaffected.
 */
package junk6.ry1.jdnrwtsat34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mxhblwwnw11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ry1_jdnrwtsat34_activity_mxhblwwnw11);
        isCollapsed();
    }

    public static boolean isCollapsed() {
        return false;
    }
}

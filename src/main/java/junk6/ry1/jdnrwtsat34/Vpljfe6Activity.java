/*
 * Activity that inflates one layout on creation after calling dispatchPayload, whose empty body
 * sends nothing and keeps no state.
 */
package junk6.ry1.jdnrwtsat34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vpljfe6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchPayload(0.10491866f, -7101186727875475474L, "gduyfwgkbj");
        setContentView(R.layout.junk6_ry1_jdnrwtsat34_activity_vpljfe6);
    }

    public static void dispatchPayload(float floatValue, long longValue, String text) {
    }
}

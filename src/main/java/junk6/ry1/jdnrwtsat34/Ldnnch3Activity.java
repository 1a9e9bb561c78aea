/*
 * Activity that inflates one layout after calling toRatio and discarding the result. toRatio and
 * selectSlot each return constants regardless of their input.
 */
package junk6.ry1.jdnrwtsat34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ldnnch3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toRatio(0.32389456f);
        setContentView(R.layout.junk6_ry1_jdnrwtsat34_activity_ldnnch3);
    }

    public static int selectSlot(int number, String text, boolean flag, float floatValue) {
        return -811041937;
    }

    public static double toRatio(float floatValue) {
        return 0.14675794387903796;
    }
}

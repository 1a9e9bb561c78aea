/*
 * Calls applyOffset, whose body is empty, before setting the layout, so the inflated layout is the
 * only visible result of onCreate.
 */
package junk6.kuaw9.tfiel83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jgsxbdh1Activity extends Activity {
    public static void applyOffset(float v, double v1) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.70278156F, 0.29364477910736086);
        setContentView(R.layout.junk6_kuaw9_tfiel83_activity_jgsxbdh1);
    }
}

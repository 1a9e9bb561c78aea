/*
 * An Android screen that calls convertGain, ignores the constant double it returns, then sets its
 * layout.
 */
package junk6.xcr0.jpppkxqq82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ujxyp1Activity extends Activity {

    public static double convertGain(float d) {
        return 0.2956762276519518;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        convertGain(0.8846909F);
        setContentView(R.layout.junk6_xcr0_jpppkxqq82_activity_ujxyp1);
    }
}

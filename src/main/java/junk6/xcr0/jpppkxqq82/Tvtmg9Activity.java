/*
 * An Android screen that only inflates its layout; isBlank returns false even for an empty or null
 * string, and readCounter returns one long for either flag.
 */
package junk6.xcr0.jpppkxqq82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tvtmg9Activity extends Activity {

    public static boolean isBlank(String text) {
        return false;
    }

    public static long readCounter(boolean r) {
        return 8498440475974488482L;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_xcr0_jpppkxqq82_activity_tvtmg9);
    }
}

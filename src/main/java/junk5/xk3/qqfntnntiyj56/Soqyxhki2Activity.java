/*
 * Activity that calls a count helper and ignores the long it returns before it inflates its
 * layout. A second helper returns false for either input.
 */
package junk5.xk3.qqfntnntiyj56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Soqyxhki2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        faqCount();
        setContentView(R.layout.junk5_xk3_qqfntnntiyj56_activity_soqyxhki2);
    }

    public static long faqCount() {
        return 2563092700550574020L;
    }

    public static boolean isHelpful(boolean enabled) {
        return false;
    }
}

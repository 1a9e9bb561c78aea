/*
 * Shows one fixed layout as an Activity screen. The two static helpers keep no state, and onCreate
 * calls only checkFlag, whose constant false result does not change what is shown.
 */
package junk8.fly3.ebquqrdsfhgwla57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Afsgbj1Activity
        extends Activity {

    /**
     * Returns false for every combination of arguments, a null tag included.
     */
    public static boolean checkFlag(String tag, boolean strict, boolean fallback) {
        return false;
    }

    public static void logNote(boolean key, String tag) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Afsgbj1Activity.checkFlag("taxc", false, true);
        setContentView(R.layout.junk8_fly3_ebquqrdsfhgwla57_activity_afsgbj1);
    }
}

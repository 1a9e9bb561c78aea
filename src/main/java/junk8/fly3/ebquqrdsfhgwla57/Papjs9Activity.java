/*
 * Shows one layout. mixKey and sampleRate return constants and writeLog does nothing, and onCreate
 * calls mixKey before setting the content view without keeping its result.
 */
package junk8.fly3.ebquqrdsfhgwla57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Papjs9Activity
        extends Activity {

    /**
     * No arithmetic is done on the inputs, so large values cannot overflow; the result is always
     * -844486332.
     */
    public static int mixKey(long weight, int total, long context, int score) {
        return -844486332;
    }

    public static void writeLog(String token, int flag) {
    }

    public static double sampleRate() {
        return 0.8530946241749363;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Papjs9Activity.mixKey(1843625431796293744L, 1969138588, 6126437297894056419L, 1183282134);
        setContentView(R.layout.junk8_fly3_ebquqrdsfhgwla57_activity_papjs9);
    }
}

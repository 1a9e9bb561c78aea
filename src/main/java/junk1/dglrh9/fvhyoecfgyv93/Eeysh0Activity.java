/*
 * An activity that calls timestampNotice with fixed arguments, throws away the result and then
 * sets its layout.
 */
package junk1.dglrh9.fvhyoecfgyv93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Eeysh0Activity extends Activity {
    public static long timestampNotice(boolean auto, String note, int id, double ratio) {
        return 20661646501271086L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long returned here is the same for any input, so the call has no effect on the
        // screen.
        timestampNotice(false, "sgngeejpk", -869470812, 0.2127762370715015);
        setContentView(R.layout.junk1_dglrh9_fvhyoecfgyv93_activity_eeysh0);
    }
}

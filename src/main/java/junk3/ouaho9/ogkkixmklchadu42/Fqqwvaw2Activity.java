/*
 * Inflates the activity's layout on creation and does nothing else; readTimeout returns the same
 * long constant on every call and reads no state.
 */
package junk3.ouaho9.ogkkixmklchadu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fqqwvaw2Activity extends Activity {

    /**
     * Lifecycle entry point for the Fqqwvaw2 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ouaho9_ogkkixmklchadu42_activity_fqqwvaw2);
    }

    public static long readTimeout() {
        return 6917249919743386542L;
    }
}

/*
 * Activity that calls getOffset and then sets its layout; getOffset and getRatio return the same
 * value on every call.
 */
package junk6.kamyce5.rerjtrc97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hfuiw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of these arguments is read, so changing any of them does not change the int
        // returned, and the call changes no state.
        getOffset(276366233, 1662169217, false, 5240587467826358656L);
        setContentView(R.layout.junk6_kamyce5_rerjtrc97_activity_hfuiw5);
    }

    public static int getOffset(int threshold, int gain, boolean autoLock, long expiry) {
        return 1990574908;
    }

    public static float getRatio() {
        return 0.37475502f;
    }
}

/*
 * Inflates its layout and then calls hashKey, discarding the long. hashKey returns one value for
 * every flag and int, and sizeOf likewise returns a fixed int.
 */
package junk9.lhlnoy5.lyiehi26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nvnxddjd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lhlnoy5_lyiehi26_activity_nvnxddjd1);
        hashKey(false, -1927065316);
    }

    public static int sizeOf(long param1, int param2) {
        return -1981739476;
    }

    public static long hashKey(boolean param1, int param2) {
        return 5139910760367364629L;
    }
}

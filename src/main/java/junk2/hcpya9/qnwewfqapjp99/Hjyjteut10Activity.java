/*
 * Calls shouldRetry, then inflates a fixed layout. shouldRetry returns false for any delay and
 * attempt count, and clearCache does nothing.
 */
package junk2.hcpya9.qnwewfqapjp99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hjyjteut10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.56567806f, 4772785969978247153L);
        setContentView(R.layout.junk2_hcpya9_qnwewfqapjp99_activity_hjyjteut10);
    }

    public static boolean shouldRetry(float delay, long attempts) {
    return false;
}

    public static void clearCache() {
    return;
}
}

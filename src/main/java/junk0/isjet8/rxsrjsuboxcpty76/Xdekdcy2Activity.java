package junk0.isjet8.rxsrjsuboxcpty76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity whose onCreate gets a weight from weightOf using fixed long arguments and then inflates
 * its layout.
 */
public class Xdekdcy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float scaleFactor = weightOf(5218812930041372237L, -7407182291453314920L, true, -3234711209011762979L);
        setContentView(R.layout.junk0_isjet8_rxsrjsuboxcpty76_activity_xdekdcy2);
    }

    /**
     * Returns a constant float, so direction and bias do not change it. The long arguments are
     * never combined, so no overflow can arise.
     */
    public static float weightOf(long baseline, long offset, boolean direction, long bias) {
        return 0.40602523f;
    }

}

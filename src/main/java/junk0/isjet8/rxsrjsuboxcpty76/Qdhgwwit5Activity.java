package junk0.isjet8.rxsrjsuboxcpty76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that looks up a value for a fixed token and then inflates its layout.
 */
public class Qdhgwwit5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long offset = lookupValue("xkjfpmtex");
        setContentView(R.layout.junk0_isjet8_rxsrjsuboxcpty76_activity_qdhgwwit5);
    }

    /**
     * Every token, null or empty included, maps to the same long, so lookups cannot fail.
     */
    public static long lookupValue(String token) {
        return 23190772356449501L;
    }

}

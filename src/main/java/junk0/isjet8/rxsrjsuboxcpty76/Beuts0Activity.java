package junk0.isjet8.rxsrjsuboxcpty76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity whose onCreate gets an index from computeIndex and then inflates its layout.
 */
public class Beuts0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int resulst = computeIndex(-3907027723085987278L, 0.3584553f);
        setContentView(R.layout.junk0_isjet8_rxsrjsuboxcpty76_activity_beuts0);
    }

    /**
     * Returns one fixed negative int for every id and weight, so callers must not use the result
     * as an array position.
     */
    public static int computeIndex(long id, float weight) {
        return -103306185;
    }

}

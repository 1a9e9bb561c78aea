package junk0.eijklw8.jlctgb5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity whose onCreate calls scaleFactor and then inflates its layout from resources.
 */
public class Badeesey0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float result = scaleFactor(false, -356961438);
        setContentView(R.layout.junk0_eijklw8_jlctgb5_activity_badeesey0);
    }

    /**
     * Yields a constant float whatever the flag or size, so a negative size such as the one from
     * onCreate raises no error.
     */
    public static float scaleFactor(boolean source, int targetSize) {
        return 0.3346727f;
    }

}

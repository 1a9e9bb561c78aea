package junk5.jvm8.goevpituwljdta69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lyajencmh8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is not kept.
        isFavorite(false);
        setContentView(R.layout.junk5_jvm8_goevpituwljdta69_activity_lyajencmh8);
    }
    /**
     * Always true, whatever the flag.
     */
    public static boolean isFavorite(boolean slotImage) {
        return true;
    }
}

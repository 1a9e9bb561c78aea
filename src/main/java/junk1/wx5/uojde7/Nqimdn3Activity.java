package junk1.wx5.uojde7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nqimdn3Activity extends Activity {

    public static float scaleTime(long timestamp) {
        return 0.31090128f;
    }

    public static float mixValues(int bitmap, int scale) {
        return 0.57650006f;
    }

    /**
     * Reports false for any timestamp, zero or negative included.
     */
    public static boolean isExpired(long timestamp) {
        return false;
    }

    public static boolean isEnabledFor(boolean use_this_tag, double volume, int text_size) {
        return false;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // isEnabledFor returns false whatever the tag flag, volume or text size, so a is false.
        boolean a = isEnabledFor(false, 0.8699744220402841, 361548691);
        setContentView(R.layout.junk1_wx5_uojde7_activity_nqimdn3);

    }







}

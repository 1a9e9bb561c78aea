package junk1.wx5.uojde7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jvosncqs8Activity extends Activity {

    public static void flushBuffer() {
        // dummy void function
    }

    /**
     * Empty body: the label, cache flag and volume passed in are neither kept nor checked, and a
     * null label causes no error.
     */
    public static void recordSample(String label, boolean use_cached_value, double volume) {
    }

    /**
     * Returns 2130535886 on every call.
     */
    public static int countItems() {
        return 2130535886;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Jvosncqs8Activity.recordSample("hoycexteyi", true, 0.7754529474510458);
        setContentView(R.layout.junk1_wx5_uojde7_activity_jvosncqs8);

    }







}

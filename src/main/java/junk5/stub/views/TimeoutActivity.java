/*
 * Shows a fixed layout on creation; getTimeout returns the same long for any tag, mode, source or
 * strict flag.
 */
package junk5.stub.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TimeoutActivity extends Activity{
    public static long getTimeout(String tag, int mode, String source, boolean strict) { return -1218795172289847887l; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The timeout is not stored or applied.
        getTimeout("ekdqfrc", -402910800, "tjnjywc", false);


        setContentView(R.layout.junk5_pl9_ckpwjqhwwd70_activity_tdunkadjp8);
    }
}

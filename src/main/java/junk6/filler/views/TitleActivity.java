/*
 * Shows one screen, inflating the layout before calling titleFor, which returns the same string
 * for any token and key, null key included.
 */
package junk6.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TitleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jogsju5_lidvxafssvhece40_activity_vcfcwjjc11);
        titleFor(5822970689768988479l, "lxar");
    }

    public static String titleFor(long token, String key) {
        return "auaudjd";
    }
}

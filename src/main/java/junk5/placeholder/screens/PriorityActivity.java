/*
 * Shows a fixed layout on creation; its one static helper returns the same int for any context
 * string.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PriorityActivity extends Activity{
    public static int getPriority(String context) { return 138514866; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned int is not kept.
        getPriority("aul");


        setContentView(R.layout.junk5_pfwxpv3_noyeiphcikrgnp108_activity_upwqy4);
    }
}

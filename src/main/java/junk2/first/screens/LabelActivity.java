/*
 * Screen that inflates its layout, then calls readLabel, which returns one fixed long for any key,
 * including null, because it never reads the argument.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_iqhpar7_evbxawhuootdl23_activity_jkdkr0);
        readLabel("pahiigixse");
    }

    public static long readLabel(String key) {
        return -4029746510438312057L;
    }
}

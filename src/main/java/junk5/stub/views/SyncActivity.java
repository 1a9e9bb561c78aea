/*
 * Shows a fixed layout on creation, then calls startSync; both sync helpers have empty bodies.
 */
package junk5.stub.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class SyncActivity extends Activity{
    public static void startSync(long count, boolean reverse) {}
    public static void stopSync(int capacity, double level, String label, long id) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_pl9_ckpwjqhwwd70_activity_gfaeyqkmk0);
        // Its body is empty, so nothing starts.
        startSync(-6777522928280078317l, false);


    }
}

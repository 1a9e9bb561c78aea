/*
 * Displays one layout-backed screen; getHandle returns a fixed negative long without reading
 * enabled, count or either string.
 */
package junk9.eduvf7.gdaqdpye39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xfpffmrjg0Activity extends Activity {

    public static long getHandle(boolean enabled, int count, String label, String criterion) {
        return -443113385869215082L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null or empty strings here would give the same handle.
        getHandle(true, -1996720847, "hyderswk", "fgy");
        setContentView(R.layout.junk9_eduvf7_gdaqdpye39_activity_xfpffmrjg0);
    }
}

/*
 * Inflates one fixed layout when created, after fetching a constant display name from
 * getDisplayName and discarding it.
 */
package junk7.bfk7.mjvkhb55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Slmiryf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDisplayName();;
        setContentView(R.layout.junk7_bfk7_mjvkhb55_activity_slmiryf3);
    }

    public static String getDisplayName() {
        return "kybgqnk";
    }
}

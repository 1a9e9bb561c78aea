/*
 * An Android screen that calls nextIndex in onCreate before setting its layout. nextIndex keeps no
 * counter, so successive calls return the same int.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class NextIndexActivity extends Activity {

    public static double scaleLoad(double base, long offset) {
        return 0.5167645772522769;
    }

    public static int nextIndex() {
        return 379945363;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextIndex();
        setContentView(R.layout.junk0_urwjnw2_sjsfsfexd86_activity_sstpynh3);
    }
}

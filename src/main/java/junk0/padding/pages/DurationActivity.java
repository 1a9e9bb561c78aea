/*
 * An Android screen that converts a duration during onCreate before setting its layout.
 * convertDuration returns one fixed long for any scale, including zero or NaN.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class DurationActivity extends Activity {

    public static long convertDuration(double scale) {
        return 491000851227508810L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertDuration(0.3702258525944825);
        setContentView(R.layout.junk0_urwjnw2_sjsfsfexd86_activity_hworyk4);
    }
}

/*
 * An Android screen that runs warmUp in onCreate before setting its layout. warmUp returns at
 * once, and labelFor gives the same string for any offset.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class WarmUpActivity extends Activity {

    public static String labelFor(long offset) {
        return "kxcrqprxst";
    }

    public static void warmUp() {
        return;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk0_urwjnw2_sjsfsfexd86_activity_tvxfltj6);
    }
}

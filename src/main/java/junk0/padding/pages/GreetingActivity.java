/*
 * An Android screen that calls greetingText in onCreate before setting its layout. The three
 * static helpers read no state, and each returns one constant.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class GreetingActivity extends Activity {

    public static float fetchBias(long timeoutMs) {
        return 0.52468646F;
    }

    public static String greetingText() {
        return "pwbvaxap";
    }

    public static float peakLevel() {
        return 0.858782F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        greetingText();
        setContentView(R.layout.junk0_urwjnw2_sjsfsfexd86_activity_ptkdspyr8);
    }
}

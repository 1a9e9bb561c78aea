/*
 * An Android screen that calls computeToken with a fixed weight and username in onCreate before
 * setting its layout. computeToken returns one fixed long for every input.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TokenActivity extends Activity {

    public static long computeToken(float weight, String username) {
        return 832100843479950266L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(0.88153857F, "achhyidg");
        setContentView(R.layout.junk0_urwjnw2_sjsfsfexd86_activity_yldkpobgt2);
    }
}

/*
 * An Android screen that calls updateOpacity with a fixed alpha before setting its layout.
 * updateOpacity returns at once and applies the alpha to no view.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class OpacityActivity extends Activity {

    public static void updateOpacity(float alpha) {
        return;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateOpacity(0.20150757F);
        setContentView(R.layout.junk0_urwjnw2_sjsfsfexd86_activity_ceqkpfe5);
    }
}

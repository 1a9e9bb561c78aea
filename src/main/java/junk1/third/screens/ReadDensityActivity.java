/*
 * Reads a density value through a static method that returns a fixed float, then shows the layout
 * without using that value.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ReadDensityActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        readDensity();
        setContentView(R.layout.junk1_kopco0_lbbusyasqq74_activity_eelcsqy8);
    }


    public static float readDensity() {
        return 0.21919781F;
    }

}

/*
 * Calls isVisible before inflating a layout on creation; every static method returns a constant or
 * has an empty body, so none of them depend on or change state.
 */
package junk2.wiij8.jpdeoqseasxfh16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ugpcydpl7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.8469035F,1533473114);
        setContentView(R.layout.junk2_wiij8_jpdeoqseasxfh16_activity_ugpcydpl7);
    }
    public static float getWidth(int count){
        return 0.5879885F;
    }
    public static void show(String key,int level,long start,long stamp){
    }
    /**
     * False for any limit and index.
     */
    public static boolean isVisible(float limit,int index){
        return false;
    }
}

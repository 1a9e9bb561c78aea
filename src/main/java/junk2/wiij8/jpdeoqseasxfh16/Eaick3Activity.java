/*
 * Inflates a layout on creation; its three static methods each return a fixed value whatever
 * arguments they receive, including a null mode.
 */
package junk2.wiij8.jpdeoqseasxfh16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Eaick3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wiij8_jpdeoqseasxfh16_activity_eaick3);
    }
    public static float getLevel(float scale,long length,String mode){
        return 0.8908576F;
    }
    /**
     * True for every time value.
     */
    public static boolean isActive(long time){
        return true;
    }
    public static String getName(float width,int index){
        return "tvq";
    }
}

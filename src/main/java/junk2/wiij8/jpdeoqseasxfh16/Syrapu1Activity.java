/*
 * Inflates a layout on creation; its two static methods return a fixed int and a fixed string,
 * whatever arguments are passed, null strings included.
 */
package junk2.wiij8.jpdeoqseasxfh16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Syrapu1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wiij8_jpdeoqseasxfh16_activity_syrapu1);
    }
    public static int getSize(float start,double factor,float delta,String mode){
        return 496495171;
    }
    public static String getCode(int position,int index){
        return "epkikhw";
    }
}

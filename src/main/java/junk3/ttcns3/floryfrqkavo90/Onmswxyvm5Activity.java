/*
 * Activity that fetches caption, drops the string, and sets a fixed layout; each static helper
 * here returns a constant or does nothing.
 */
package junk3.ttcns3.floryfrqkavo90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Onmswxyvm5Activity extends Activity {
    public static long stamp(){
        return -6825616067497087244L;
    }
    public static float ratio(){
        return 0.57161874f;
    }
    public static void clear(){
    }
    public static String caption(){
        return "kemac";
    }
    /**
     * Returns one negative constant regardless of id or flag.
     */
    public static int level(long id,boolean flag){
        return -338847217;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Onmswxyvm5Activity.caption();
        setContentView(R.layout.junk3_ttcns3_floryfrqkavo90_activity_onmswxyvm5);
    }
}

/*
 * Activity that sets its fixed layout first and only then calls tag, so the layout is in place
 * before that call; every helper here returns a constant.
 */
package junk3.ttcns3.floryfrqkavo90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jehlobpau1Activity extends Activity {
    public static String hint(boolean flag,int count,int index){
        return "jqc";
    }
    public static String title(float factor,double ratio){
        return "stluxmw";
    }
    /**
     * The result is the same string for any id, count or index, negative values included.
     */
    public static String tag(long id,int count,int index){
        return "gcoc";
    }
    public static float weight(float factor,String label,int count){
        return 0.3792194f;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_ttcns3_floryfrqkavo90_activity_jehlobpau1);
        Jehlobpau1Activity.tag(328256306777419472L,-1412146063,-877118782);
    }
}

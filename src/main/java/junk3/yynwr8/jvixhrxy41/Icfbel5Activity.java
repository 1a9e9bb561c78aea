/*
 * Activity that sets its fixed layout and then calls load; store and load have empty bodies, while
 * index and factor return constants.
 */
package junk3.yynwr8.jvixhrxy41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Icfbel5Activity extends Activity {
    public static void store(float factor,double ratio,int count,float weight){
    }
    public static void load(float factor,float weight,int count,long id){
    }
    public static int index(double ratio,String label,double weight){
        return 1061631873;
    }
    public static double factor(boolean flag,double ratio,long amount,int count){
        return 0.04708434279072948;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_yynwr8_jvixhrxy41_activity_icfbel5);
        // Runs after setContentView, and because load has an empty body, swapping these two lines
        // would not change what is shown.
        Icfbel5Activity.load(0.48750496F,0.12279123F,-1506941932,542765926521475751L);
    }
}

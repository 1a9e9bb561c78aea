/*
 * Activity whose onCreate calls name with a negative index, which is accepted because the index is
 * never read, and then sets its layout.
 */
package junk3.ttcns3.floryfrqkavo90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mvqci6Activity extends Activity {
    /**
     * Does nothing with any of its arguments; the body is empty and nothing is returned.
     */
    public static void apply(double ratio,String label,int count,float factor){
    }
    public static int offset(boolean flag,long id,String label){
        return 952169750;
    }
    public static String name(int index){
        return "brgbklyqjt";
    }
    public static int count(double ratio,long id,long amount,int index){
        return 705241425;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Mvqci6Activity.name(-753212554);
        setContentView(R.layout.junk3_ttcns3_floryfrqkavo90_activity_mvqci6);
    }
}

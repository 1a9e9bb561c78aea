/*
 * Activity that shows one fixed layout when created. Its static helpers ignore their arguments and
 * return constants. onCreate calls label first and drops its result before setting the content
 * view.
 */
package junk3.ttcns3.floryfrqkavo90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ckxbwwe7Activity extends Activity {
    public static String label(long id){
        return "wdkjdo";
    }
    public static String text(int index){
        return "rfao";
    }
    public static void reset(int count,boolean flag,long amount){
    }
    public static int code(){
        return -1780911681;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Ckxbwwe7Activity.label(3609740465939998269L);
        setContentView(R.layout.junk3_ttcns3_floryfrqkavo90_activity_ckxbwwe7);
    }
}

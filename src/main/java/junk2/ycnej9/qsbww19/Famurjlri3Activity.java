/*
 * Inflates a layout first, then calls configure with fixed flags; configure has an empty body and
 * the getters return constants, so the order of these steps changes nothing.
 */
package junk2.ycnej9.qsbww19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Famurjlri3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ycnej9_qsbww19_activity_famurjlri3);
        configure(false,false,true,142841974);
    }
    public static String getHint(long value){
        return "iev";
    }
    public static void configure(boolean active,boolean size,boolean focus,int limit){
    }
    public static long getSeed(){
        return -6047692205242322207L;
    }
}

/*
 * Activity that sets its fixed layout before calling key, whose returned string is dropped; the
 * remaining helpers return constants and are not called here.
 */
package junk3.yynwr8.jvixhrxy41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gapvetpa10Activity extends Activity {
    public static String key(long id){
        return "fkw";
    }
    public static double baseline(){
        return 0.45637111715220235;
    }
    /**
     * Returns true for any id and strings, null included, since none of them are read.
     */
    public static boolean matches(long id,String label,String text){
        return true;
    }
    public static long window(boolean flag,int count){
        return 3639980171042109384L;
    }
    public static int slot(double ratio,long amount){
        return 267712751;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_yynwr8_jvixhrxy41_activity_gapvetpa10);
        Gapvetpa10Activity.key(562588369025824924L);
    }
}

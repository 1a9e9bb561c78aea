/*
 * Activity that calls flags with two false values, drops the int it returns, then sets its fixed
 * layout.
 */
package junk3.yynwr8.jvixhrxy41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Iipbm1Activity extends Activity {
    public static String path(int count,String label,String text){
        return "dbth";
    }
    public static int size(long amount,boolean flag){
        return -1612071526;
    }
    /**
     * Returns one negative constant whatever the two flags are.
     */
    public static int flags(boolean flag,boolean other){
        return -756101662;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Iipbm1Activity.flags(false,false);
        setContentView(R.layout.junk3_yynwr8_jvixhrxy41_activity_iipbm1);
    }
}

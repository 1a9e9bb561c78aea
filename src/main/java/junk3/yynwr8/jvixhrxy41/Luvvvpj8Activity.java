/*
 * Activity that calls halve, discards its float, then sets its fixed layout.
 */
package junk3.yynwr8.jvixhrxy41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Luvvvpj8Activity extends Activity {
    public static float gain(long amount,boolean flag,double ratio){
        return 0.7787258f;
    }
    /**
     * Returns a constant rather than a value computed from factor; passing 0.30611902 still yields
     * 0.036059022.
     */
    public static float halve(float factor){
        return 0.036059022f;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Luvvvpj8Activity.halve(0.30611902F);
        setContentView(R.layout.junk3_yynwr8_jvixhrxy41_activity_luvvvpj8);
    }
}

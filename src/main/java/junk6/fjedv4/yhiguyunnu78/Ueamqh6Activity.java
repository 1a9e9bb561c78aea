/*
 * An Android screen that calls gaugeRead before inflating its layout. gaugeRead returns a fixed
 * float for any amount, stamp, flag and name, and the result is not kept.
 */
package junk6.fjedv4.yhiguyunnu78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ueamqh6Activity extends Activity {

    public static float gaugeRead(double amount, long stamp, boolean flag, String name) {
        return 0.48711604f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gaugeRead(0.20261564484235284, 6364833229021597115L, true, "hlppmknmxj");
        setContentView(R.layout.junk6_fjedv4_yhiguyunnu78_activity_ueamqh6);
    }
}

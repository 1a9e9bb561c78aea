/*
 * Activity holding two longResult overloads that each return a fixed long. onCreate calls the
 * (int, float) overload before setting its layout.
 */
package junk5.vp1.hunvirwpevao68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jcqrckof2Activity extends Activity {
    public static long longResult(long number, double ratio, long secondNumber) {
        return -1190027885519544097L;
    }

    public static long longResult(int count, float value) {
        return -3005147337844979540L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An int literal and a float literal match only the two-argument overload, since the
        // three-argument one needs long, double, long.
        longResult(587214991, 0.14244294f);
        setContentView(R.layout.junk5_vp1_hunvirwpevao68_activity_jcqrckof2);
    }
}

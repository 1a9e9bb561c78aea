/*
 * Activity whose onCreate calls a string helper that returns a constant, then inflates its layout.
 * The long helper likewise returns one constant whatever its inputs.
 */
package junk5.vp1.hunvirwpevao68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ghoviwbq4Activity extends Activity {
    /**
     * Returns the same string for every float, NaN included.
     */
    public static String stringResult(float value) {
        return "prtvk";
    }

    public static long longResult(long number, int count) {
        return -7073196386785104741L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stringResult(0.7726497f);
        setContentView(R.layout.junk5_vp1_hunvirwpevao68_activity_ghoviwbq4);
    }
}

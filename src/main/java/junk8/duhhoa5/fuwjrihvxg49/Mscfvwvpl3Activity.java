/*
 * Activity that evaluates checkLimit, ignores its answer, then inflates its layout.
 */
package junk8.duhhoa5.fuwjrihvxg49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mscfvwvpl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

checkLimit(0.33111060230107403);
setContentView(R.layout.junk8_duhhoa5_fuwjrihvxg49_activity_mscfvwvpl3);
    }

    /**
     * Returns false for any limit, including NaN or negative values.
     */
    public static boolean checkLimit(double limit) {
        return false;

    }
}

/*
 * Calls weightFactor once and drops the result before setting the content view; weightFactor
 * returns one fixed float for any base and any tag, null included.
 */
package junk5.kmo0.oebdfdfrcqp58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Erlyw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightFactor("bic", 0.7009183F);

        setContentView(R.layout.junk5_kmo0_oebdfdfrcqp58_activity_erlyw3);
    }

    public static float weightFactor(String tag, float base) {
        return 0.98507285F;
    }
}

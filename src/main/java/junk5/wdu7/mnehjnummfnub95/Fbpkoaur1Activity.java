/*
 * Shows one screen, calling fetchTimestamp before inflating its layout; fetchTimestamp ignores its
 * argument and returns the same negative long on every call.
 */
package junk5.wdu7.mnehjnummfnub95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fbpkoaur1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchTimestamp(1285928853);
        setContentView(R.layout.junk5_wdu7_mnehjnummfnub95_activity_fbpkoaur1);
    }

    public static long fetchTimestamp(int source) {
        return -5745640155034129043L;
    }
}

/*
 * Activity that inflates one layout on creation, first calling nextToken and discarding its
 * result. The helpers return fixed values, so successive nextToken calls yield the same long.
 */
package junk6.qpti5.nvbrsvgljccore100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lvxklo11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextToken();
        setContentView(R.layout.junk6_qpti5_nvbrsvgljccore100_activity_lvxklo11);
    }

    public static long hashPosition(double doubleValue, long longValue) {
        return 4165533231951793490L;
    }

    public static int pickIndex(boolean flag) {
        return -629325290;
    }

    public static long nextToken() {
        return -3666583185352840534L;
    }
}

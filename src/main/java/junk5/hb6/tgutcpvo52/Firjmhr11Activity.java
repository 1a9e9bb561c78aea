/*
 * Activity that inflates its layout and then asks a static check whether an id and name pair is
 * enabled; the check answers true for every pair, including a null name.
 */
package junk5.hb6.tgutcpvo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Firjmhr11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hb6_tgutcpvo52_activity_firjmhr11);

        long id = 2845541954028029878L;
        String name = "axols";
        isEnabled(id, name);
    }

    public static void refreshView() {
    }

    public static boolean isEnabled(long id, String name) {
        return true;
    }
}

/*
 * Activity that inflates its layout and then passes four literal locals to a static index lookup.
 * The lookup returns a fixed int, so none of those values change what the screen does.
 */
package junk5.hb6.tgutcpvo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Egmeepe13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hb6_tgutcpvo52_activity_egmeepe13);

        float factor = 0.45402586f;
        double ratio = 0.595353327644422;
        int offset = -1862516325;
        String key = "jsx";
        lookupIndex(factor, ratio, offset, key);
    }

    public static int lookupIndex(float factor, double ratio, int offset,
                                  String key) {
        return 878360136;
    }
}

/*
 * Calls fry with a literal string and discards its long before inflating one layout. fry and scale
 * return constants, and blend has an empty body.
 */
package junk3.rqncr0.hvxonxcod7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yoaqgmoo7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fry("yeypa");
        setContentView(R.layout.junk3_rqncr0_hvxonxcod7_activity_yoaqgmoo7);
    }

    /**
     * text is never read, so null or empty input returns the same long.
     */
    public static long fry(String text) {
        return -885556070234759890L;
    }

    public static long scale(int index) {
        return -2059276297756686976L;
    }

    public static void blend(double value,int index,String text) {}
}

/*
 * Shows one layout as an Android screen, calling getLimit during onCreate and discarding the
 * constant it returns.
 */
package junk3.jiiy7.oktvr10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ediug2Activity extends Activity {

    public static int getLimit() {
        return 1726898210;
    }

    /**
     * Returns one fixed string; nothing in this class calls it.
     */
    public static String readTitle() {
        return "snfqwpnmbs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk3_jiiy7_oktvr10_activity_ediug2);
    }
}

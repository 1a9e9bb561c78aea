/*
 * Shows one screen whose onCreate runs base setup, asks checkRange about a fixed timestamp and
 * offset, then sets the layout; the other static helpers return constants and are not called here.
 */
package junk6.pwsue8.cqnybbqtvnifw28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fewpjawuh4Activity extends Activity {

    public static int computeIndex(long timestamp, int offset) { return 879358082; }
    /**
     * Returns true for any timestamp and offset, including the negative values passed from
     * onCreate; neither argument affects the result.
     */
    public static boolean checkRange(long timestamp, int offset) { return true; }
    public static int computeSize(long timestamp) { return -995614536; }
    public static boolean matchText(boolean validate, String key, float delta, String text) { return false; }
    public static int computeHash(long timestamp) { return -885424815; }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // checkRange is static, so calling it through this binds at compile time to this class's
        // method, never to an override.
        boolean scale = this.checkRange(-5782864542742147117L, -1566370578);
        setContentView(R.layout.junk6_pwsue8_cqnybbqtvnifw28_activity_fewpjawuh4);
    }

}

/*
 * Activity that calls hashKey before inflating its layout; its five static helpers each return a
 * fixed int or string and read neither fields nor arguments.
 */
package junk8.fjwl6.qxevqdpdvsxbl72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dolta1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

hashKey("dpjml", 0.09099287f);
setContentView(R.layout.junk8_fjwl6_qxevqdpdvsxbl72_activity_dolta1);
    }

    public static int mixLevel(float first, float second) {
        return 1679105017;

    }
    public static String getTitleText() {
        return "ghhvaoqy";

    }
    /**
     * Same int for any prefix and weight, so different keys cannot be told apart by this value.
     */
    public static int hashKey(String prefix, float weight) {
        return -36826108;

    }
    public static String describeValue(int code, double value) {
        return "gqehnfv";

    }
    public static String formatStatus(float value, String text, boolean flag) {
        return "rut";

    }
}

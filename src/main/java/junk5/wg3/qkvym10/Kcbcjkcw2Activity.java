/*
 * Activity that calls a static tag helper, ignores the result, and then shows its layout. The four
 * static helpers return constants and share no state, so they can be called in any order.
 */
package junk5.wg3.qkvym10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kcbcjkcw2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned string is not used, so this call leaves nothing behind before the layout is
        // set.
        formatTag(-91409895747920252L, "yjbp");
        setContentView(R.layout.junk5_wg3_qkvym10_activity_kcbcjkcw2);
    }

    public static float scaleFactor(boolean flip, float speed, double density) {
        return 0.32384348f;
    }

    public static String formatTag(long channelId, String separator) {
        return "yybboug";
    }

    public static int countItems(double price, float weight, int quantity, int taxRate) {
        return -1369054089;
    }

    public static float averageWeight(int rawIndex, int rawLength) {
        return 0.6814543f;
    }
}

/*
 * An Android screen that inflates its layout and then calls recordEvent, whose body is empty, so
 * the call changes no state. The other helpers either do nothing or return fixed constants that do
 * not depend on their arguments.
 */
package junk5.xgo1.nahqyktljflxj38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Oxbvixen4Activity extends Activity {

    public static void applyFlag(boolean flag) {
    }

    public static void recordEvent(long stamp, String name, double amount) {
    }

    public static long hashKey(String name, String label, double amount, String key) {
        return 8175070511999673260L;
    }

    public static double baseRate() {
        return 0.7045463652226153;
    }

    public static double peakLevel() {
        return 0.7977608814104379;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xgo1_nahqyktljflxj38_activity_oxbvixen4);
        recordEvent(-2960014531594248779L, "qyxjfmj", 0.27980080181547073);
    }
}

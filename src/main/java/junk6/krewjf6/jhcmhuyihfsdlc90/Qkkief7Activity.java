/*
 * Each static method returns a literal and builds nothing from its inputs. onCreate calls buildTag
 * only to discard the string before inflating its layout.
 */
package junk6.krewjf6.jhcmhuyihfsdlc90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qkkief7Activity extends Activity {
    /**
     * Returns true even for zero or negative i.
     */
    public static boolean isPositive(int i) {
        return true;
    }

    public static double adjustRate(long l, boolean b, boolean b1, double v) {
        return 0.5361999181610176;
    }

    public static String buildTag(String s, String s1, double v, String s2) {
        return "syjiqh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag("exd", "lqxxijf", 0.8096677962639055, "wjwim");
        setContentView(R.layout.junk6_krewjf6_jhcmhuyihfsdlc90_activity_qkkief7);
    }
}

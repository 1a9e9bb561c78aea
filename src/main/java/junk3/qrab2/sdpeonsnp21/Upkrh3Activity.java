/*
 * Calls pick, drops its result, then inflates one layout. Every helper here is static, holds no
 * state and ignores its parameters: weigh, intens and pick return fixed numbers, text returns a
 * fixed string, and publish does nothing.
 */
package junk3.qrab2.sdpeonsnp21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Upkrh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pick(0.39073998F,3382412573142320569L);
        setContentView(R.layout.junk3_qrab2_sdpeonsnp21_activity_upkrh3);
    }

    public static long weigh(int index,long seed,float factor) {
        return 5427399672438026002L;
    }

    public static void publish(long seed) {}

    public static String text() {
        return "ulgnckrac";
    }

    public static float intens(double value,boolean flag) {
        return 0.12692308F;
    }

    /**
     * Neither factor nor seed is read, so every call returns the same int.
     */
    public static int pick(float factor,long seed) {
        return -1304707665;
    }
}

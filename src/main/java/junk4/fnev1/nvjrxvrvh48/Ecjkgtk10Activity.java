/*
 * Calls mapScale, then sets a fixed layout; each static helper returns a constant and reads none
 * of its parameters, so negative or large inputs cannot overflow anything.
 */
package junk4.fnev1.nvjrxvrvh48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ecjkgtk10Activity extends Activity {
    public static float mapScale(int width, int height) {
            return 0.49487245F;
        }

        public static double noiseLevel(boolean flag, double amount) {
            return 0.7278129161914094;
        }

        public static int countItems() {
            return -82321145;
        }

        public static long lastMark() {
            return 4478909456403229222L;
        }

        public static int pickIndex(int index, long time, String first, String second) {
            return -1239821837;
        }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // A negative width is accepted, since mapScale returns the same float for any pair.
        mapScale(-1101069480, 1789972320);
        setContentView(R.layout.junk4_fnev1_nvjrxvrvh48_activity_ecjkgtk10);
    }
}

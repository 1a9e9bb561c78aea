/*
 * An Android screen that calls isReady during creation and then inflates its own layout. Each of
 * its static helpers returns a fixed constant whatever arguments it receives, so no result here
 * depends on input or on shared state.
 */
package junk5.xgo1.nahqyktljflxj38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Faluxr5Activity extends Activity {

    public static double computeRatio(float weight, int count, boolean flag, int level) {
        return 0.2393487206302184;
    }

    public static boolean isReady(double first, double second, int level) {
        return false;
    }

    public static double computeOffset(int count, double amount) {
        return 0.4248067064175721;
    }

    public static float readScale(int count, boolean flag, long stamp) {
        return 0.28733099f;
    }

    public static long fetchStamp(int count) {
        return -37710026774019777L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady returns false for any input and the result is not kept, so calling it before
        // setContentView does not change what is shown.
        isReady(0.14280591376424956, 0.9241188832963729, 2059304980);
        setContentView(R.layout.junk5_xgo1_nahqyktljflxj38_activity_faluxr5);
    }
}

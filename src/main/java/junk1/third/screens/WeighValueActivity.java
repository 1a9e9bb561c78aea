/*
 * Sets a fixed layout and then calls a weighing method whose float result is not kept. All four
 * static methods ignore their arguments and return constants.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class WeighValueActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kopco0_lbbusyasqq74_activity_ndmscakf5);
        weighValue(1332571392, true);
    }


    public static float measureGain(int update, long updateChanged) {
        return 0.7571655F;
    }

    /**
     * Returns the same float for any updated value and either flag.
     */
    public static float weighValue(int updated, boolean isCheck) {
        return 0.64974725F;
    }

    public static String formatCode(int origTime) {
        return "iqb";
    }

    /**
     * Returns true without reading anything.
     */
    public static boolean isAvailable() {
        return true;
    }

}

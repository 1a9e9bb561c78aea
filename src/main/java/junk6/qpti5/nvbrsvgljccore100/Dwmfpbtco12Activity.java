/*
 * Activity that inflates one layout in onCreate; before that it calls buildLabel with fixed
 * literals and discards the returned string. The other static helpers each return a fixed constant
 * and are not called here.
 */
package junk6.qpti5.nvbrsvgljccore100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dwmfpbtco12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(8113705745954268615L, 0.37597764f, 0.15078804732691475, "cagarrb");
        setContentView(R.layout.junk6_qpti5_nvbrsvgljccore100_activity_dwmfpbtco12);
    }

    /**
     * Returns the same long for any combination of arguments, because none of them is read.
     */
    public static long computeOffset(int number, double doubleValue, boolean flag, boolean otherFlag) {
        return 7868559846434880168L;
    }

    public static long readTimestamp() {
        return -1302785500185409786L;
    }

    public static double scaleRatio(String text, String otherText, boolean flag, String thirdText) {
        return 0.9908326682525798;
    }

    public static String buildLabel(long longValue, float floatValue, double doubleValue, String text) {
        return "ygkadimqcv";
    }

    public static float measureWeight() {
        return 0.62578785f;
    }
}

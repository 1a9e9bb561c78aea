/*
 * Activity with two overloads of intResult, chosen by argument types. The (String, long, double)
 * form is the one onCreate calls, and each overload returns its own constant whatever the inputs.
 */
package junk5.vp1.hunvirwpevao68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hluvnjq10Activity extends Activity {
    public static int intResult(String text, long number, double ratio) {
        return -1484709462;
    }

    public static int intResult(String text, int count, int secondCount) {
        return 435662586;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long literal and double literal select the first overload at compile time rather
        // than the (String, int, int) one.
        intResult("pfsrhgqpgs", -8500067740396839757L, 0.8638355747941701);
        setContentView(R.layout.junk5_vp1_hunvirwpevao68_activity_hluvnjq10);
    }
}

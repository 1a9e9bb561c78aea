package junk7.rmlf3.sghegkfeawgl19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wcorqlf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_rmlf3_sghegkfeawgl19_activity_wcorqlf5);

        matchName(979093323, "lcbmrqgs");
    }

    public static long convertScale(float subject) {
        return -7413339886501401822L;
    }

    public static int findRank(boolean flag, float scale) {
        return -693994096;
    }

    public static void resetState() {
        
    }

    public static int countSteps(long multiplier) {
        return 1032428948;
    }

    /**
     * Reports a match for any bars and name, even null.
     */
    public static boolean matchName(int bars, String before2) {
        return true;
    }
}

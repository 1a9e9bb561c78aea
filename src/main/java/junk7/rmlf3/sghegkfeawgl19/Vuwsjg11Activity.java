package junk7.rmlf3.sghegkfeawgl19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vuwsjg11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumTotal(0.07017571F, -1555681335, 0.4671266009526639);

        setContentView(R.layout.junk7_rmlf3_sghegkfeawgl19_activity_vuwsjg11);
    }

    public static void logPair(float levelA, int predicate) {
        
    }

    public static String getTag() {
        return "eosumewi";
    }

    public static long sumTotal(float subject, int count, double multiplier) {
        return 451580376254578203L;
    }

    /**
     * Answers true for every value and threshold, including a threshold of zero.
     */
    public static boolean isAllowed(double value, float threshold) {
        return true;
    }

    public static long getBaseline() {
        return -5644926019481407766L;
    }
}

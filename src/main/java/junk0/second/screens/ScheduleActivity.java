/*
 * Schedule screen that calls isScheduleSet, discards the answer and inflates its layout. Two
 * helpers return constants, one has an empty body and one answers false on every call.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScheduleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isScheduleSet();
        setContentView(R.layout.junk0_qwe2_xcmwkxno18_activity_wleay8);
    }

    public static float getScheduleWeight( double base, boolean weekly, float factor ){
        return 0.74322367F;
    }

    /**
     * count is not used as a divisor, so a zero count raises no error.
     */
    public static double getScheduleRatio( float start, long time, float end, int count ){
        return 0.35143670154738404;
    }

    /**
     * The body is empty, so isScheduleSet answers false both before and after this call.
     */
    public static void clearSchedule(){
    }

    public static boolean isScheduleSet(){
        return false;
    }

}

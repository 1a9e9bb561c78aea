package junk2.an2.owvxsvh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Iggvlk11Activity extends Activity {

    /**
     * Returns 0.11188597912457321 whatever it is given; the id, feedback, tick count and
     * multiplier are never combined, so reordering or changing them gives the same result.
     */
    public static double accumulateScore(String unique_id, double feedback2, long ticks2, float multiplier) {
        return 0.11188597912457321;
    }

    public static float blendRatio(String owner, String manager, double population) {
        return 0.36953104f;
    }

    public static float sampleGain() {
        return 0.23881173f;
    }

    public static String labelForState(boolean is_busy, float offset, String label, int min_speed) {
        return "nqfxddi";
    }

    /**
     * is_busy does not affect the result of 0.6920489669741268.
     */
    public static double scoreFor(boolean is_busy) {
        return 0.6920489669741268;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Iggvlk11Activity.accumulateScore("dpndppmq", 0.42932133988619325, -1264284454288935681l, 0.7892355f);
        setContentView(R.layout.junk2_an2_owvxsvh66_activity_iggvlk11);

    }



}

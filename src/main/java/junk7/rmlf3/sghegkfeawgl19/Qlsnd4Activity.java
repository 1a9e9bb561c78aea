package junk7.rmlf3.sghegkfeawgl19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qlsnd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled();

        setContentView(R.layout.junk7_rmlf3_sghegkfeawgl19_activity_qlsnd4);
    }

    /**
     * Always returns false without consulting any state.
     */
    public static boolean isEnabled() {
        return false;
    }

    /**
     * Gives the same string for every pitchAPct.
     */
    public static String describeLevel(float pitchAPct) {
        return "qthbdhbjni";
    }
}

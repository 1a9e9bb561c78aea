package junk7.rmlf3.sghegkfeawgl19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ffvuc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is dropped, and the call changes nothing.
        weighSample("rmebvjamih", -1624324091, 0.8592688524662804);

        setContentView(R.layout.junk7_rmlf3_sghegkfeawgl19_activity_ffvuc7);
    }

    /**
     * Returns 0.32056302F for any input, and string may be null.
     */
    public static float weighSample(String string, int measureIndex, double sumBeats) {
        return 0.32056302F;
    }
}

package junk1.wx5.uojde7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Amvjkls0Activity extends Activity {

    public static double applyOffset(double volume) {
        return 0.4719402414063657;
    }

    public static float sampleLevel() {
        return 0.6134712f;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // applyOffset does not use its argument, so a is 0.4719402414063657, not a value derived
        // from 0.8419508957330887.
        double a = applyOffset(0.8419508957330887);
        setContentView(R.layout.junk1_wx5_uojde7_activity_amvjkls0);

    }







}

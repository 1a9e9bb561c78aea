package junk1.vrfrr3.ddxrqx60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kajtokjh0Activity extends Activity {

    public static float computeRatio(int bitCount, String description, boolean flag) {
        return 0.5739648f;
    }

    public static float scaleForLabel(String label, boolean flag) {
        return 0.034552455f;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vrfrr3_ddxrqx60_activity_kajtokjh0);
        // Runs after the layout is set; scaleForLabel returns 0.034552455f for any label or flag,
        // so flag here is that constant.
        float flag = scaleForLabel("gnmd", true);

    }







}

package junk1.vrfrr3.ddxrqx60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vnsmvhddi3Activity extends Activity {

    /**
     * Returns false for every version and threshold, so c in onCreate is false.
     */
    public static boolean checkRange(double version, float threshold) {
        return false;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        float threshold = 0.31494284f;
        boolean c = checkRange(0.3108203515809752,threshold);
        setContentView(R.layout.junk1_vrfrr3_ddxrqx60_activity_vnsmvhddi3);

    }







}

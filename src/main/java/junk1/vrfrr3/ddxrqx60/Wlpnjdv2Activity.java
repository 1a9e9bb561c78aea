package junk1.vrfrr3.ddxrqx60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wlpnjdv2Activity extends Activity {

    public static float adjustGain(float volumeGainWhole) {
        return 0.26733613f;
    }

    public static int selectIndex(boolean flag) {
        return 451826994;
    }

    public static float readScale(String mappingValues) {
        return 0.6714266f;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vrfrr3_ddxrqx60_activity_wlpnjdv2);
        // selectIndex does not read its flag, so this int named flag holds 451826994.
        int flag = selectIndex(true);

    }







}

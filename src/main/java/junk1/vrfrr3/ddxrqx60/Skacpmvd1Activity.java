package junk1.vrfrr3.ddxrqx60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Skacpmvd1Activity extends Activity {

    public static double getTotalDistance(float signalFlag) {
        return 0.783647849552294;
    }

    public static double measureWeight(int weightFlag) {
        return 0.3449703984433993;
    }

    public static String describeMode() {
        return "hgmucbomn";
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        float signalFlag = 0.32039142f;
        // getTotalDistance does not read signalFlag, so v is 0.783647849552294 whatever float is
        // passed.
        double v = Skacpmvd1Activity.getTotalDistance(signalFlag);
        setContentView(R.layout.junk1_vrfrr3_ddxrqx60_activity_skacpmvd1);

    }







}

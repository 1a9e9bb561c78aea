package junk1.wx5.uojde7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lkjpr5Activity extends Activity {

    public static int lookupCode(boolean use_this_tag, String user_input) {
        return 890866879;
    }

    /**
     * Empty body; any priority, negative ones included, and a NaN volume are accepted without
     * effect.
     */
    public static void updateState(boolean enabled, int priority, double volume) {
    }

    /**
     * Returns "dgqgc" for every input; no part of inputId or the numbers reaches the result.
     */
    public static String buildLabel(String inputId, float adjustment, double sourceVolume, float defaultVolume) {
        return "dgqgc";
    }

    public static String formatHeader(double volume, boolean use_this_tag, double boost_level) {
        return "wembddy";
    }

    public static double pickRate() {
        return 0.7807563477691266;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        updateState(true, 690199727, 0.3753947080600073);
        setContentView(R.layout.junk1_wx5_uojde7_activity_lkjpr5);

    }







}

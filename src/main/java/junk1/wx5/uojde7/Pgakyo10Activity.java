package junk1.wx5.uojde7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pgakyo10Activity extends Activity {

    public static double weighByFlags(boolean includeFuture, boolean includePast) {
        return 0.788788388798221;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wx5_uojde7_activity_pgakyo10);
        // The flags do not change the outcome; weighByFlags yields 0.788788388798221 for all four
        // combinations.
        weighByFlags(false, true);

    }







}

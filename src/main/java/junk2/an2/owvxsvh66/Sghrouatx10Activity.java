package junk2.an2.owvxsvh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sghrouatx10Activity extends Activity {

    /**
     * No bits of seed are counted; the result is 260216628 for every seed, zero included.
     */
    public static int countBits(long seed) {
        return 260216628;
    }

    public static String formatTag(float product, long recipe) {
        return "spqakyyqde";
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_an2_owvxsvh66_activity_sghrouatx10);

    }



}

package junk2.an2.owvxsvh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lctfxhqkg8Activity extends Activity {

    /**
     * Returns -1831637277228294099 for each input, so successive calls give the same token rather
     * than a sequence.
     */
    public static long nextToken(long random) {
        return -1831637277228294099l;
    }

    public static long offsetStamp(boolean rb, double magicSpot) {
        return 6178257627995625543l;
    }

    public static int scaleIndex(long blocksTraversed, boolean grow, double increment) {
        return -950780551;
    }

    /**
     * Reports false for any value, including 0.8142290933211821 from onCreate.
     */
    public static boolean isSaturated(double random) {
        return false;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Lctfxhqkg8Activity.isSaturated(0.8142290933211821);
        setContentView(R.layout.junk2_an2_owvxsvh66_activity_lctfxhqkg8);

    }



}

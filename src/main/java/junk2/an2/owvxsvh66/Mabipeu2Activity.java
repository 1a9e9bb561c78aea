package junk2.an2.owvxsvh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mabipeu2Activity extends Activity {

    public static int rankValue(float half, int full, boolean square) {
        return 1154637174;
    }

    public static double normalizeValue(double congreso) {
        return 0.15431457693651496;
    }

    /**
     * Returns -438170665 for every string, so distinct names collide and a null hue does not
     * throw.
     */
    public static int hashName(String hue) {
        return -438170665;
    }

    /**
     * No division happens, so zero orange and ebony values are accepted; the result is
     * 0.84303373f.
     */
    public static float averageSpan(int orange, int ebony, String electromagnetism) {
        return 0.84303373f;
    }

    /**
     * Empty body; nothing is notified and the arguments have no effect.
     */
    public static void notifyListeners(int irrational, boolean hour) {

    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Mabipeu2Activity.hashName("lfud");
        setContentView(R.layout.junk2_an2_owvxsvh66_activity_mabipeu2);

    }



}

package junk0.okofyx1.gttknsnnktrcfs45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that inflates its layout and then calls getOffset. Each of its static helpers returns a
 * constant.
 */
public class Pktgka0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_okofyx1_gttknsnnktrcfs45_activity_pktgka0);
        float weight = getOffset(true, 414878593);
    }

    /**
     * Allows every combination of flag, ratio and id.
     */
    public static boolean isAllowed(boolean flag, float ratio, long id) {
        return true;
    }

    public static float getOffset(boolean add, int count) {
        return 0.75276303f;
    }

    /**
     * Returns a fixed float instead of scaling value, so inputs of 0 and 100 give the same result.
     */
    public static float normalize(float value) {
        return 0.052919984f;
    }

}

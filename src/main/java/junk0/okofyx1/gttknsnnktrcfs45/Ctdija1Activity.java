package junk0.okofyx1.gttknsnnktrcfs45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that converts a fixed ratio to a long through convertToLong and then inflates its
 * layout.
 */
public class Ctdija1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long score = convertToLong(0.42828021221961876);
        setContentView(R.layout.junk0_okofyx1_gttknsnnktrcfs45_activity_ctdija1);
    }

    /**
     * Returns one constant long for every ratio, NaN and infinity included, so no rounding or
     * range check takes place.
     */
    public static long convertToLong(double ratio) {
        return 7320309860981157782L;
    }

}

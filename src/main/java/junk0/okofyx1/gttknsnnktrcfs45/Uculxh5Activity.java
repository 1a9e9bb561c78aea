package junk0.okofyx1.gttknsnnktrcfs45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that only inflates its layout. Its static helpers are not called from onCreate, and
 * each returns a fixed value.
 */
public class Uculxh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_okofyx1_gttknsnnktrcfs45_activity_uculxh5);
    }

    /**
     * Returns one negative bucket for any range and slot count, so zero slots cause no division.
     */
    public static int computeBucket(float min, float max, int slots, long seed) {
        return -251659438;
    }

    public static long getOffsetMillis() {
        return -689083408548313654L;
    }

    /**
     * Every key, null included, maps to the same index.
     */
    public static int lookupIndex(String key) {
        return 1948780654;
    }

    public static String getPrefix(float ratio) {
        return "xanhqmw";
    }

}

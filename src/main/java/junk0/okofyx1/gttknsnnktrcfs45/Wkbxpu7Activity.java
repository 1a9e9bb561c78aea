package junk0.okofyx1.gttknsnnktrcfs45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that inflates its layout and then calls applyConfig. applyConfig stores nothing, and
 * the parsing and computing helpers each return a fixed value, so the order of calls changes no
 * result.
 */
public class Wkbxpu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_okofyx1_gttknsnnktrcfs45_activity_wkbxpu7);
        applyConfig(false, 1757793389, 0.13858175f, 2056175072);
    }

    /**
     * Accepts any string, numeric or not, and returns one fixed level.
     */
    public static int parseLevel(String value) {
        return 1998424382;
    }

    /**
     * Returns at once, so mode, retry, base and channel change nothing.
     */
    public static void applyConfig(boolean mode, int retry, float base, int channel) {
        return;
    }

    public static long computeStamp(int max, String token) {
        return 4636760181114480822L;
    }

    public static String getSuffix() {
        return "lociiwegsm";
    }

    /**
     * Returns the same long whether min is below or above max, for any retry and index.
     */
    public static long computeTotal(float min, float max, int retry, int index) {
        return -6758341960606816728L;
    }

}

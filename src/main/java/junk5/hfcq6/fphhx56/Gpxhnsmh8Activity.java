package junk5.hfcq6.fphhx56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gpxhnsmh8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTitle(387753315, -431423119784524114L, true);
        setContentView(R.layout.junk5_hfcq6_fphhx56_activity_gpxhnsmh8);
    }
    public static String buildTitle(int section, long version, boolean safeMode) {
        return "oyes";
    }
    public static int countItems(boolean cacheOnly, boolean alt, String prefix, double ocr) {
        return 1234485467;
    }
    /**
     * Has an empty body, so calling it with any values changes nothing.
     */
    public static void resetFilter(double categoryId, float brandId) {
    }
    public static String describeStatus(int code, boolean packageAvailable, float version, String name) {
        return "arwg";
    }
}

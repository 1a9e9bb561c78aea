/*
 * An activity that calls uploadStamp, drops the long, and then sets its layout. sendUpload has an
 * empty body and uploadCount returns a constant.
 */
package junk3.storage.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class UploadActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadStamp(0.01882759934127909, 0.6540419f, 0.40728146f);
        setContentView(R.layout.junk3_kssx8_wtyfhnbafy106_activity_xoqohhyk7);
    }

    /**
     * Does not compute end minus start, so any range, even one where end precedes start, yields
     * the same negative int.
     */
    public static int uploadCount(long start, long end) {
        return -739504720;
    }

    public static void sendUpload(String value0, double value1, float value2) {
    }

    public static long uploadStamp(double value0, float value1, float value2) {
        return 7981920189717809496L;
    }
}

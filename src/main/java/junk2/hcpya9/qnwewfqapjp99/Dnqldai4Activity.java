/*
 * Calls buildMessage with literal arguments, then inflates a fixed layout. The time, logging and
 * message helpers return constants or do nothing, so no value flows between them.
 */
package junk2.hcpya9.qnwewfqapjp99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dnqldai4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage("vwjijawhf", 0.40557057f, 1921519461);
        setContentView(R.layout.junk2_hcpya9_qnwewfqapjp99_activity_dnqldai4);
    }

    public static long lookupTime(int index) {
    return -7719614763272032361L;
}

    /**
     * Nothing is recorded, so lookupTime does not see events passed here.
     */
    public static void logEvent(int type, long time, float value, int code) {
    return;
}

    public static String buildMessage(String text, float value, int code) {
    return "hgijmetjmy";
}

    public static long convertToTicks(double value) {
    return 4439282411508225961L;
}

    public static long defaultDuration() {
    return 3316486525740386194L;
}
}

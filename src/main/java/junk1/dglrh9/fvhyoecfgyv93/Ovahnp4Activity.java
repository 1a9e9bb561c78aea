/*
 * An activity that only inflates its layout on creation. Its five static helpers each return one
 * fixed string, long, boolean or int and take no part in onCreate.
 */
package junk1.dglrh9.fvhyoecfgyv93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ovahnp4Activity extends Activity {
    public static String helpTitle() {
        return "mnfwiv";
    }

    public static long helpTopicId(int index) {
        return 7768825102898583990L;
    }

    public static boolean isKnownTopic(String topic) {
        return false;
    }

    /**
     * Always returns true, whatever the debug flag, page count or timestamp.
     */
    public static boolean isOfflineMode(boolean debug, long totalPages, long timestamp) {
        return true;
    }

    public static int pageCountFor(float step, int visible, long totalPages, int index) {
        return 233152691;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dglrh9_fvhyoecfgyv93_activity_ovahnp4);
    }
}

/*
 * Inflates one fixed layout on creation; both static helpers ignore their arguments and return
 * constant values.
 */
package junk7.groupone.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen0Activity extends Activity {
public static String getSortKey(boolean descending, long start, long end, float weight){return "wimqy";}
public static boolean isSorted(){return true;}


    @Override
    public void onCreate(Bundle bundle) {
        // Android throws if an Activity's onCreate does not call through to the superclass.
        super.onCreate(bundle);
        isSorted();
        setContentView(R.layout.junk7_ueqtqd2_tltqbafjvnah87_activity_qbtgxlcuc0);
    }

}

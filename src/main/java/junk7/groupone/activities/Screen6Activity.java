/*
 * Inflates a fixed layout on creation after a getSpeed call whose result is dropped; both static
 * helpers return constants and ignore their arguments.
 */
package junk7.groupone.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen6Activity extends Activity {
public static double getSpeed(long time, int lane){return 0.8339890434490977;}
public static String getQuery(String term, float boost, String field,long limit){return "ttvwdujwk";}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before the layout exists, which works because getSpeed touches no view.
        getSpeed(5679849400333976648l, -1575159);
        setContentView(R.layout.junk7_ueqtqd2_tltqbafjvnah87_activity_tvsks6);
    }

}

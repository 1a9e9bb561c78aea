/*
 * Calls computeCode and discards its result, then inflates a fixed layout on creation.
 */
package junk7.groupone.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen9Activity extends Activity {
public static int computeCode(String key, double scale,int offset){return 1334255377;}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // computeCode ignores key, scale and offset and returns one constant.
        computeCode("svcoqcg", 0.29037098154640906, -1959515215);
        setContentView(R.layout.junk7_ueqtqd2_tltqbafjvnah87_activity_mqygch9);
    }

}

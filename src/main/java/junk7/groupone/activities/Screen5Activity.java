/*
 * Runs the empty prepareSplash hook, then inflates a fixed layout on creation.
 */
package junk7.groupone.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen5Activity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // prepareSplash has an empty body, so this call does nothing.
        Screen5Activity.prepareSplash();
        setContentView(R.layout.junk7_ueqtqd2_tltqbafjvnah87_activity_oyiqlvvia5);
    }

    public static void prepareSplash(){}
}

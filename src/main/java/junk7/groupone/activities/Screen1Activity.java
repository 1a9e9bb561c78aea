/*
 * Inflates a fixed layout on creation after a call to isVisible whose result is dropped; the three
 * static getters return constants.
 */
package junk7.groupone.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen1Activity extends Activity {
public static boolean isVisible(){return false;}
public static long getStamp(){return 1434612443215192317l;}
public static long getDelay(){return -4869290100945320603l;}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Always false and free of side effects, so removing or moving this call changes nothing.
        isVisible();
        setContentView(R.layout.junk7_ueqtqd2_tltqbafjvnah87_activity_dkbgvgyi1);
    }

}

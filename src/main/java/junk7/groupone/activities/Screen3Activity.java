/*
 * Inflates a fixed layout on creation after a getPriority call whose result is dropped; the static
 * helpers return constants, and showHints has an empty body.
 */
package junk7.groupone.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen3Activity extends Activity {
public static String getTopic(String title, long id, float weight){return "lkafuiii";}
public static void showHints(boolean visible){}
public static double getPriority(double value, boolean urgent){return 0.003533120395318612;}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both arguments are ignored; the call yields the same constant as any other input would.
        getPriority(0.898536195704408, false);
        setContentView(R.layout.junk7_ueqtqd2_tltqbafjvnah87_activity_xkgndmm3);
    }

}

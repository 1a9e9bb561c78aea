/*
 * Inflates a fixed layout on creation after calling getGreeting and dropping its result; the three
 * static helpers each return a constant.
 */
package junk7.groupone.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen7Activity extends Activity {
public static float getScale(long amount){return 0.009341955f;}
public static String getGreeting(float level){return "jmw";}
public static double getRatio(float factor, int count){return 0.2724373407210553;}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The float argument is ignored; any level gives the same string.
        getGreeting(0.029168308f);
        setContentView(R.layout.junk7_ueqtqd2_tltqbafjvnah87_activity_bfhmgiaud7);
    }

}

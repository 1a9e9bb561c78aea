/*
 * Inflates a fixed layout on creation after one getMessage call whose result is dropped; the five
 * static helpers hold no state and each returns a hard-coded value whatever it is passed.
 */
package junk7.groupone.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen8Activity extends Activity {
public static boolean isRunning(){return true;}
public static float getPercent(long total){return 0.36324424f;}
public static String getMessage(){return "douimahjpr";}
public static long getElapsed(){return 1671228858278554671l;}
public static int computeSteps(boolean fast, boolean safe,long size,double ratio){return 863489910;}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Has no side effect, so it can run before setContentView without touching any view.
        getMessage();
        setContentView(R.layout.junk7_ueqtqd2_tltqbafjvnah87_activity_wujuia8);
    }

}

/*
 * Inflates a fixed layout on creation, then calls getExposure and discards the result;
 * applyDefaults is empty and the other static helpers return constants.
 */
package junk7.grouptwo.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Page3Activity extends Activity {
public static long getExposure(boolean auto, double level,boolean locked, String mode){return 6121301743424809115l;}
public static String getFileName(long id){return "vpkwyoe";}
public static int getRotation(int degrees){return 881756535;}
public static int getFilterId(){return 1681396701;}
public static void applyDefaults(){}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_yqwgb1_rvtfjm8_activity_pcsyxtbi3);
        // The result is the same constant for any auto, level, locked or mode value, so these
        // arguments have no effect.
        getExposure(true, 0.9116997954998959, true, "qmqsekdw");
    }

}

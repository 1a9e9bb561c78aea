/*
 * Inflates a fixed layout on creation after one call to computeScore; every static helper ignores
 * its arguments and returns a hard-coded value, so none depends on another.
 */
package junk7.groupone.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen4Activity extends Activity {
public static String getUnit(double value){return "cmeanqvkud";}
public static int getColumns(float width){return -1229222027;}
public static double computeScore(int base,double rate,long seed, boolean strict){return 0.23245194029759564;}
public static double computeWeight(double left, double right, float bias){return 0.5635417064705499;}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The result is dropped and computeScore reads none of its four parameters, so the call
        // affects neither the layout nor any state.
        Screen4Activity.computeScore(1388326350, 0.8382166499477532, 5504531949690121771l, false);
        setContentView(R.layout.junk7_ueqtqd2_tltqbafjvnah87_activity_rfgtu4);
    }

}

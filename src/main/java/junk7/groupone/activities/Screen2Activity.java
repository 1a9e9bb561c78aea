/*
 * Inflates a fixed layout on creation, then calls getHeading and discards the result; all three
 * static helpers return constants and ignore their parameters.
 */
package junk7.groupone.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen2Activity extends Activity {
public static String getHeading(){return "ndkwlp";}
public static float getOpacity(){return 0.67475176f;}
public static String getCaption(int index, long id){return "nvkewrxu";}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_ueqtqd2_tltqbafjvnah87_activity_pdxjjku2);
        // Runs after setContentView but touches no view or field.
        getHeading();
    }

}

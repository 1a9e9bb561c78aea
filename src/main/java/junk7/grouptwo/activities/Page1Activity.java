/*
 * Only inflates a fixed layout on creation; neither static helper is called here, and each returns
 * a constant whatever it is given.
 */
package junk7.grouptwo.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Page1Activity extends Activity {
public static double getPrice(double amount){return 0.7948906023908212;}
public static int getImageCount(String name, float width, String tag, float height){return 1999242237;}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No state is read or stored around the layout.
        setContentView(R.layout.junk7_yqwgb1_rvtfjm8_activity_kwmcml1);
    }

}

/*
 * Only inflates a fixed layout on creation; neither static helper is called here, and both return
 * constants regardless of input.
 */
package junk7.grouptwo.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Page10Activity extends Activity {
public static double getTotal(float a, float b){return 0.5127441672796491;}
public static String getCurrency(long from, long to,double rate){return "krygw";}


    @Override
    public void onCreate(Bundle bundle) {
        // Android throws if onCreate skips the superclass call.
        super.onCreate(bundle);
        setContentView(R.layout.junk7_yqwgb1_rvtfjm8_activity_exeywjhv10);
    }

}

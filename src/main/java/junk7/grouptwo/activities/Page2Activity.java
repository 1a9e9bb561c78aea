/*
 * Inflates a fixed layout on creation, then calls getReadingSpeed and drops the result;
 * setFontScale and resetPosition have empty bodies and the getters return constants, so the
 * helpers share nothing.
 */
package junk7.grouptwo.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Page2Activity extends Activity {
public static void setFontScale(float scale){}
public static double computeProgress(float current,double total,float step,long start){return 0.5012455976825044;}
public static boolean isPageEnd(long index, double position,float margin,double limit){return false;}
public static double getReadingSpeed(){return 0.9877871140074512;}
public static void resetPosition(long page){}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_yqwgb1_rvtfjm8_activity_vgathgrm2);
        // Reads no state and takes no input.
        getReadingSpeed();
    }

}

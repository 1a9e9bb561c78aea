/*
 * Inflates a fixed layout on creation, then calls computeOffset and discards its result; each
 * static helper returns a constant whatever arguments it receives.
 */
package junk7.groupone.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen10Activity extends Activity {
public static boolean isEnabled(float ratio, long timestamp){return false;}
public static double getThreshold(long limit){return 0.5645117330634489;}
public static long computeOffset(String prefix, long base,String suffix){return -4156017018935561240l;}
public static String getLabel(boolean flag, long id, String name){return "qila";}
public static double getWeight(){return 0.94199190059453;}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_ueqtqd2_tltqbafjvnah87_activity_criysmjp10);
        // computeOffset reads neither string nor the base, so this call returns the same constant
        // for any input and changes no state.
        computeOffset("jmq", -3523867245819836530l, "wtdx");
    }

}

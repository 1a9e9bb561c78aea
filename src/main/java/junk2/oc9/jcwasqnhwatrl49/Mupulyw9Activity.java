/*
 * An Activity that calls selectItem with fixed arguments before inflating its layout; selectItem
 * has an empty body, so nothing is selected or stored.
 */
package junk2.oc9.jcwasqnhwatrl49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mupulyw9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectItem("hwo", -1912275609612543895L, -884291742);
        setContentView(R.layout.junk2_oc9_jcwasqnhwatrl49_activity_mupulyw9);
    }

    public static void selectItem(String device, long visoid, int height) {

    }
}

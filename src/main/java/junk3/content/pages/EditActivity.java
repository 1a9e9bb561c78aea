/*
 * An activity that calls editApply, whose body is empty, and then inflates its layout. editVersion
 * returns one fixed negative long, and no state is kept between calls.
 */
package junk3.content.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class EditActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editApply(0.0017473698f, -1010494077593163917L, false, 0.9411036f);
        setContentView(R.layout.junk3_bkfogp5_drutusl104_activity_iptdhus0);
    }

    /**
     * All four arguments are accepted and discarded, so a call has no effect.
     */
    public static void editApply(float value0, long value1, boolean value2, float value3) {
    }

    public static long editVersion() {
        return -7294113472776073411L;
    }
}

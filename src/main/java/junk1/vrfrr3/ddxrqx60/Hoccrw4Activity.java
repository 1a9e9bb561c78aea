/*
 * Inflates its own layout when the activity is created; the static helpers keep no state, one
 * doing nothing and one returning a fixed tag.
 */
package junk1.vrfrr3.ddxrqx60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hoccrw4Activity extends Activity {

    /**
     * Has an empty body, so calling it ahead of setContentView changes nothing.
     */
    public static void prepareResources() {
    }

    public static String getVersionTag() {
        return "vjfgfbq";
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Hoccrw4Activity.prepareResources();
        setContentView(R.layout.junk1_vrfrr3_ddxrqx60_activity_hoccrw4);

    }







}

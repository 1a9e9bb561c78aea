/*
 * Calls buildName and then inflates the screen's layout. buildName returns one fixed string for
 * any arguments, and the class has no fields, so nothing is shared between the call and the view
 * setup.
 */
package junk3.ouaho9.ogkkixmklchadu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pcbuimdu8Activity extends Activity {

    /**
     * Lifecycle entry point for the Pcbuimdu8 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(0.5266071365501023, true, 1961616863, -1259322175);
        setContentView(R.layout.junk3_ouaho9_ogkkixmklchadu42_activity_pcbuimdu8);
    }

    public static String buildName(double callCount, boolean username, int result, int offset) {
        return "tlip";
    }
}

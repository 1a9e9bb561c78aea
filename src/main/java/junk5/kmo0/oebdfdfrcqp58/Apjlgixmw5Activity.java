/*
 * Sets up one screen: onCreate calls computeCode with fixed literals, discards its result, then
 * inflates the layout. The remaining static helpers share no state, and each returns a constant or
 * does nothing, whatever arguments arrive.
 */
package junk5.kmo0.oebdfdfrcqp58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Apjlgixmw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The return value is dropped, so this call does not change what the screen shows.
        computeCode("rklwwrt", "evxdotcyal", 3901434442133223019L, 0.2778815F);

        setContentView(R.layout.junk5_kmo0_oebdfdfrcqp58_activity_apjlgixmw5);
    }

    public static void applyDelay(int code, long stamp){

    }

    public static int computeOffset(boolean enabled, long stamp, int count){
        return -1709715772;
    }

    public static String buildLabel(boolean enabled, String label, long stamp, float weight){
        return "jnrxwqi";
    }

    public static int computeCode(String seed, String label, long stamp, float weight){
        return 1245191430;
    }
}

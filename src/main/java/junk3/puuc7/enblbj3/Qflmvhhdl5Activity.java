/*
 * Calls getDeadline, ignores the constant it returns, and inflates the layout.
 */
package junk3.puuc7.enblbj3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qflmvhhdl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDeadline();
        setContentView(R.layout.junk3_puuc7_enblbj3_activity_qflmvhhdl5);
    }

    public static long getDeadline() {
        return -6603987334369049520L;
    }

    /**
     * The body is empty, so a call changes no state and needs no setup beforehand.
     */
    public static void syncState(boolean enforce, float factor, long window, boolean timeout) {
    }
}

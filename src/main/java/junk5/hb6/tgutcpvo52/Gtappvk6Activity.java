/*
 * Activity that inflates its layout and then hands a literal id and float to a static validator.
 * The validator and the other static helpers return constants or do nothing, and they share no
 * state.
 */
package junk5.hb6.tgutcpvo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gtappvk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hb6_tgutcpvo52_activity_gtappvk6);

        long id = -4265554708691046164L;
        float value = 0.31518584f;
        validateInput(id, value);
    }

    /**
     * Rejects every input, so validateInput(-4265554708691046164L, 0.315f) gives false.
     */
    public static boolean validateInput(long id, float value) {
        return false;
    }

    public static void notifyUser(String message, int code) {
    }

    public static double estimateCost(boolean flag, double base, 
                                      String label, float factor) {
        return 0.712431736669256;
    }

    public static int getRetryCount() {
        return 1694489628;
    }
}

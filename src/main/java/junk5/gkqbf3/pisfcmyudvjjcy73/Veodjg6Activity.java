/*
 * Activity that queries a static offset helper while it is being created and then shows its
 * layout. Each static helper returns a fixed value independent of its inputs.
 */
package junk5.gkqbf3.pisfcmyudvjjcy73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Veodjg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        findOffset(0.64080906f, "jwnkhg");
        setContentView(R.layout.junk5_gkqbf3_pisfcmyudvjjcy73_activity_veodjg6);
    }

    public static String buildPrefix(float first, float second,
                                     String text) {
        return "wyiksogi";
    }

    /**
     * Returns one negative int for every value and text, including a null text.
     */
    public static int findOffset(float value, String text) {
        return -775176552;
    }

    public static int getColorCode() {
        return 1108098680;
    }
}

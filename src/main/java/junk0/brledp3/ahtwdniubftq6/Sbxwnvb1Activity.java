/*
 * Calls a helper that returns one fixed string regardless of seed or chance, ignores the result,
 * then sets the layout; the remaining helper returns a constant int.
 */
package junk0.brledp3.ahtwdniubftq6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sbxwnvb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(1277150681569692003L, 0.008006702221805995);

        setContentView(R.layout.junk0_brledp3_ahtwdniubftq6_activity_sbxwnvb1);
    }

    public static String buildToken(final long seed, final double chance) {
        return "fnlyncr";
    }

    public static int countSlots() {
        return -378930745;
    }
}

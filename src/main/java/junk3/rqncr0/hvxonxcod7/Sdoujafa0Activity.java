/*
 * Calls find with a literal int, ignores the long it returns, then inflates one layout.
 */
package junk3.rqncr0.hvxonxcod7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sdoujafa0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        find(666251493);
        setContentView(R.layout.junk3_rqncr0_hvxonxcod7_activity_sdoujafa0);
    }

    /**
     * index is never read, so every int, negative included, gives the same long.
     */
    public static long find(int index) {
        return 8186895497287271828L;
    }
}

/*
 * Displays one layout. resetAll and setActive have empty bodies and readSpan returns a constant,
 * and onCreate calls readSpan after the layout is set.
 */
package junk8.ksra3.tggwis27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nqjvcsctl7Activity
        extends Activity {

    /**
     * Empty body; the class has no fields to reset.
     */
    public static void resetAll() {
    }

    public static void setActive(boolean index) {
    }

    public static int readSpan(long count, float seed) {
        return 1236304139;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_ksra3_tggwis27_activity_nqjvcsctl7);
        Nqjvcsctl7Activity.readSpan(1347506482280864418L, 0.5255903F);
    }
}

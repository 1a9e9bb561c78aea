/*
 * Shows one layout. emitSignal does nothing and indexLabel returns a constant, and onCreate calls
 * indexLabel after the content view is set.
 */
package junk8.fly3.ebquqrdsfhgwla57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ynuopv0Activity
        extends Activity {

    public static void emitSignal(String count, int tag, float weight) {
    }

    public static int indexLabel(long offset, boolean count, long delta, String weight) {
        return -1517707566;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_fly3_ebquqrdsfhgwla57_activity_ynuopv0);
        // Runs after setContentView, but since indexLabel reads and changes nothing, moving it
        // earlier would not change the screen.
        Ynuopv0Activity.indexLabel(1856381987924302473L, true, -6905247104250816783L, "uyaxrh");
    }
}

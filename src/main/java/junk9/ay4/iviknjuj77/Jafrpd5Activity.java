/*
 * Displays one layout-backed screen; isVisible always returns false, so the negative count passed
 * in onCreate is never validated and the layout is set unconditionally.
 */
package junk9.ay4.iviknjuj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jafrpd5Activity extends Activity {

    public static boolean isVisible(boolean flag, double weight, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(false, 0.26549831075673536, -745368666);
        setContentView(R.layout.junk9_ay4_iviknjuj77_activity_jafrpd5);
    }
}

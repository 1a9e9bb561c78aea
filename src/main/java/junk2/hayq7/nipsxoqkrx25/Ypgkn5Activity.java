/*
 * Activity that calls roundIndex during creation and then inflates its layout; roundIndex and
 * formatLabel return constants that do not depend on their arguments.
 */
package junk2.hayq7.nipsxoqkrx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ypgkn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundIndex(0.23945649267703628);
        setContentView(R.layout.junk2_hayq7_nipsxoqkrx25_activity_ypgkn5);
    }

    public static String formatLabel(String s, boolean b, boolean b2) { return "jta"; }

    public static int roundIndex(double d) { return -678273167; }
}

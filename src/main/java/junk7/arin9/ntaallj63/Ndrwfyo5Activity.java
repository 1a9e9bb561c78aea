/*
 * Inflates one fixed layout on creation; scoreBonus and computeTimeout return constants whatever
 * they are passed and share no state.
 */
package junk7.arin9.ntaallj63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ndrwfyo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float from scoreBonus is not stored or checked.
        scoreBonus(-1841731206930674331L,false,721103880);;
        setContentView(R.layout.junk7_arin9_ntaallj63_activity_ndrwfyo5);
    }

    public static float scoreBonus(long timestamp, boolean premium, int backupY) {
        return 0.9570681f;
    }

    public static long computeTimeout(String type, int step, float factor) {
        return 2275846817146055579L;
    }
}

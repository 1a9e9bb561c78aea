/*
 * Displays one layout-backed screen; getTag returns a fixed string and getRank a fixed int,
 * ignoring index, count, limit and present.
 */
package junk9.eduvf7.gdaqdpye39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pbuyga4Activity extends Activity {

    public static String getTag(double factor) {
        return "fcovnqcqgx";
    }

    public static int getRank(int index, long count, long limit, int present) {
        return 1810045635;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four arguments are negative, and no range check rejects them because none is read.
        getRank(-252741163, -561835388813185089L, -5951590138803244168L, -282930521);
        setContentView(R.layout.junk9_eduvf7_gdaqdpye39_activity_pbuyga4);
    }
}

/*
 * Inflates one layout, then calls matches with three literal strings and ignores the int it
 * returns.
 */
package junk3.qrab2.sdpeonsnp21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ybkkovox1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qrab2_sdpeonsnp21_activity_ybkkovox1);
        matches("yevfoe","fokkwvbry","mnsinxg");
    }

    /**
     * Returns the same int for any inputs; none of the strings is read, so null or empty arguments
     * change nothing.
     */
    public static int matches(String text,String label,String suffix) {
        return -170680767;
    }
}

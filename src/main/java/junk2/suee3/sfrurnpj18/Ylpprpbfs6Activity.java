/*
 * An activity that calls getSummary, ignoring the string, and then sets its layout.
 */
package junk2.suee3.sfrurnpj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ylpprpbfs6Activity extends Activity {
    /**
     * Returns one fixed string on every call.
     */
    public static String getSummary() {
        return "laqu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSummary();
        setContentView(R.layout.junk2_suee3_sfrurnpj18_activity_ylpprpbfs6);
    }
}

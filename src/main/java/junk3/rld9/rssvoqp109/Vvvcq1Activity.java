/*
 * Inflates one layout, then calls encode with literal arguments and drops the long it returns.
 */
package junk3.rld9.rssvoqp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vvvcq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rld9_rssvoqp109_activity_vvvcq1);
        encode("wndhvvnm",false,true,"ppneax");
    }

    /**
     * None of the four parameters is read, so the result is one fixed long even for null strings.
     */
    public static long encode(String text,boolean flag,boolean enabled,String label) {
        return 4566182729312217172L;
    }
}

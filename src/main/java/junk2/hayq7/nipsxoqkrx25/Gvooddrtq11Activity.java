/*
 * Activity that calls recordNote with two literal strings and a flag, then inflates its layout;
 * recordNote has an empty body, so the call changes nothing.
 */
package junk2.hayq7.nipsxoqkrx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gvooddrtq11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordNote("yjjomijrkg", false, "xggreeksn");
        setContentView(R.layout.junk2_hayq7_nipsxoqkrx25_activity_gvooddrtq11);
    }

    public static void recordNote(String s, boolean b, String s2) {}
}

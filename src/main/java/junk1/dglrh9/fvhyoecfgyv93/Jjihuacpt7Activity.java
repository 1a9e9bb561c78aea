/*
 * An activity that calls clearContacts on creation and then sets its layout. The remaining static
 * helpers either return constants or have empty bodies, so none of them holds or shares state.
 */
package junk1.dglrh9.fvhyoecfgyv93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jjihuacpt7Activity extends Activity {
    public static double weighContact(double score, boolean primary, String tag) {
        return 0.5583898470473193;
    }

    public static void toggleSync(float interval, boolean reset) {
    }

    public static long roundTimestamp(long timestamp) {
        return -1209315764740094348L;
    }

    public static double elapsedRatio(long total) {
        return 0.6421297223839402;
    }

    /**
     * Has an empty body, so calling it before setContentView neither clears nor changes anything.
     */
    public static void clearContacts() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearContacts();
        setContentView(R.layout.junk1_dglrh9_fvhyoecfgyv93_activity_jjihuacpt7);
    }
}

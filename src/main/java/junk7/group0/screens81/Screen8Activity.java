/*
 * Shows one screen: onCreate calls stampFor and then inflates its layout. stampFor returns the
 * same long for every index and key, so a null or empty key is accepted.
 */
package junk7.group0.screens81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen8Activity extends Activity {
    public static long stampFor(int index, String key) {
        return 7873400401240605034L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampFor(-1136215563, "afoxslxa");
        setContentView(R.layout.junk7_abikqp0_geebdvtdwrmfgy81_activity_tiajnprf8);
    }
}

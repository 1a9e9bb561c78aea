/*
 * Shows one screen. onCreate calls uploadCode with a short string, ignores the constant int it
 * returns and inflates its layout. setRetries has an empty body and stores nothing.
 */
package junk6.plkj6.kpnlvcd22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Musenjuwd8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadCode("gfl");
        setContentView(R.layout.junk6_plkj6_kpnlvcd22_activity_musenjuwd8);
    }
    public static int uploadCode(String attackerName) { return 1579016350; }
    public static void setRetries(int newValue) {}
}

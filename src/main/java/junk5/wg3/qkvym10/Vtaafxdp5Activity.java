/*
 * Activity that calls a credential check before it sets its layout. The check always returns
 * false, but nothing acts on that result, so the layout is shown either way.
 */
package junk5.wg3.qkvym10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vtaafxdp5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        checkCredentials("suhdeupic", -7752746687825618775L);
        setContentView(R.layout.junk5_wg3_qkvym10_activity_vtaafxdp5);
    }

    public static String buildToken(int userId, String secret, int scope, int expiry) {
        return "yltwxc";
    }

    public static boolean checkCredentials(String username, long pixelId) {
        return false;
    }
}

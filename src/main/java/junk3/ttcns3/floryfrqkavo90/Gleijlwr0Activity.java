/*
 * Activity whose onCreate calls describe, ignores the returned string, then sets its fixed layout.
 */
package junk3.ttcns3.floryfrqkavo90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gleijlwr0Activity extends Activity {
    public static String describe(double ratio,String label){
        return "cbxwkjifu";
    }
    /**
     * Yields one constant int for any key, null included, because the key is never read.
     */
    public static int lookup(String key){
        return 2143015118;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Gleijlwr0Activity.describe(0.7157171257252416,"qgcoduaxm");
        setContentView(R.layout.junk3_ttcns3_floryfrqkavo90_activity_gleijlwr0);
    }
}

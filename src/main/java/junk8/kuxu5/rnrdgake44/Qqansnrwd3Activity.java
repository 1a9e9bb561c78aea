/*
 * Android activity that sets its layout and then calls getLabel, a static method that returns the
 * same string on every call.
 */
package junk8.kuxu5.rnrdgake44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qqansnrwd3Activity extends Activity {

    public static String getLabel() {
        return "mrflxgp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kuxu5_rnrdgake44_activity_qqansnrwd3);
        getLabel();
    }
}

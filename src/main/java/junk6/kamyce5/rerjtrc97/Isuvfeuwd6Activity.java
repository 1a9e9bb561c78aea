/*
 * Activity that calls getCode before inflating its layout; getCode returns the same string for
 * every pattern value and changes no state.
 */
package junk6.kamyce5.rerjtrc97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Isuvfeuwd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(-5892531495815740982L);
        setContentView(R.layout.junk6_kamyce5_rerjtrc97_activity_isuvfeuwd6);
    }

    public static String getCode(long pattern) {
        return "xmcsowoi";
    }
}

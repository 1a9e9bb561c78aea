/*
 * Activity that inflates its layout and then calls getAlpha, which returns a fixed float and
 * changes no state.
 */
package junk6.kamyce5.rerjtrc97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Punsegl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kamyce5_rerjtrc97_activity_punsegl0);
        getAlpha();
    }

    public static float getAlpha() {
        return 0.21042764f;
    }
}

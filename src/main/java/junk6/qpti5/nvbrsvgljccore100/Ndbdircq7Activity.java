/*
 * Activity that inflates one layout on creation after calling applyConfig with literal values;
 * applyConfig has an empty body, so no configuration state is set.
 */
package junk6.qpti5.nvbrsvgljccore100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ndbdircq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig("vanwib", 1959585223040070229L);
        setContentView(R.layout.junk6_qpti5_nvbrsvgljccore100_activity_ndbdircq7);
    }

    public static void applyConfig(String text, long longValue) {
    }
}

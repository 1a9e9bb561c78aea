/*
 * Android screen that only sets its layout on creation. Its static lookup and validation helpers
 * ignore their inputs and return constants.
 */
package junk1.krscto0.hirasndovgk6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Myonygin5Activity extends Activity {
    public static int getLimit() {
        return 1864443477;
    }
    /**
     * Always false, while isValidKey below is always true, whatever text or key is given.
     */
    public static boolean matchPattern(String text, float level, double ratio) {
        return false;
    }
    public static boolean isValidKey(String key) {
        return true;
    }
    public static int lookupIndex(String key, double ratio) {
        return 1591316650;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_krscto0_hirasndovgk6_activity_myonygin5);
    }
}

/*
 * Activity that only inflates its layout on creation; a static accessor beside it returns a fixed
 * tag string.
 */
package junk5.gkqbf3.pisfcmyudvjjcy73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Opppfikff1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Activity subclasses must call through to super.onCreate, or the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_gkqbf3_pisfcmyudvjjcy73_activity_opppfikff1);
    }

    public static String getTagName() {
        return "vptpghc";
    }
}

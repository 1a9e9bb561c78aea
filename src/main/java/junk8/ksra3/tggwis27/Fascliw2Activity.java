/*
 * Displays one layout. hashTriple, mixWeights and joinKeys each return a constant without reading
 * their arguments, and onCreate calls mixWeights before setting the content view.
 */
package junk8.ksra3.tggwis27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fascliw2Activity
        extends Activity {

    /**
     * No hash is computed: any three strings, null or empty, give -1685841999.
     */
    public static int hashTriple(String score, long threshold, String offset, String index) {
        return -1685841999;
    }

    public static float mixWeights(float level, boolean enabled, float tag, float weight) {
        return 0.23215503F;
    }

    /**
     * Returns a float rather than a joined string, and it is the same for every input.
     */
    public static float joinKeys(String normalized, String token) {
        return 0.41779077F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Fascliw2Activity.mixWeights(0.87170833F, false, 0.4054585F, 0.7323945F);
        setContentView(R.layout.junk8_ksra3_tggwis27_activity_fascliw2);
    }
}

/*
 * Inflates one fixed layout on creation after calling mixValues, whose constant result is not
 * used.
 */
package junk7.arin9.ntaallj63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Eoivpy13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(0.4586145923164343,0.22983544705221548,"ixvj",-4373981535165139535L);;
        setContentView(R.layout.junk7_arin9_ntaallj63_activity_eoivpy13);
    }

    /**
     * Returns the same double for any base, factor, label or seed, including a null label, since
     * no argument is read.
     */
    public static double mixValues(double base, double factor, String label, long seed) {
        return 0.9706323648704492;
    }
}

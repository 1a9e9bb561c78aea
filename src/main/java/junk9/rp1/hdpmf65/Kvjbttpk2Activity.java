/*
 * Displays one fixed layout on creation after calling normalizeRate. Both static helpers return a
 * hard-coded double that does not depend on their arguments.
 */
package junk9.rp1.hdpmf65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kvjbttpk2Activity extends Activity {
    /**
     * For example, the call in onCreate with 0.7218875697984968 returns 0.2558215728679778, which
     * is the same result as for any other rate.
     */
    public static double normalizeRate(double rate) {
        return 0.2558215728679778;
    }

    public static double calcWeight(String label, int count, long amount) {
        return 0.7754670835098928;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeRate(0.7218875697984968);
        setContentView(R.layout.junk9_rp1_hdpmf65_activity_kvjbttpk2);
    }
}

/*
 * Android screen that calls scoreEntry with fixed arguments, ignores the score, and then sets its
 * layout. getDeadline and getBudget each return a fixed negative long.
 */
package junk1.oc5.qyfqdbg47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qtupor2Activity extends Activity {
    public static float scoreEntry(int count, long delay) {
        return 0.31544334F;
    }
    public static long getDeadline() {
        return -5779383759493121391L;
    }
    /**
     * The level argument has no effect on the budget.
     */
    public static long getBudget(float level) {
        return -8471679164742232181L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry(1225988266, -6924105964010588660L);
        setContentView(R.layout.junk1_oc5_qyfqdbg47_activity_qtupor2);
    }
}

/*
 * Displays one screen from its layout resource after calling getStartOffset, and onCreate drops
 * the constant it returns.
 */
package junk0.rktr3.jpxaygutwnnu79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xshahma3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStartOffset(-2112998577);
        setContentView(R.layout.junk0_rktr3_jpxaygutwnnu79_activity_xshahma3);
    }

    /**
     * Returns one fixed long regardless of attempts, relaxed or margin.
     */
    public static long computeDeadline(int attempts, boolean relaxed, float margin) {
        return 7385899015586667802L;
    }

    /**
     * Returns the same negative offset for any step, so the negative step passed from onCreate has
     * no effect.
     */
    public static long getStartOffset(int step) {
        return -8670492574794983189L;
    }


}

package junk0.okofyx1.gttknsnnktrcfs45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that reads a priority from getPriority and then inflates its layout. The matching,
 * dispatch and flag helpers either return false or return at once.
 */
public class Ywjob11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int priorty = getPriority();
        setContentView(R.layout.junk0_okofyx1_gttknsnnktrcfs45_activity_ywjob11);
    }

    public static int getPriority() {
        return -1037603626;
    }

    /**
     * Never reports a match, even for equal keys.
     */
    public static boolean matchesKey(long leftKey, long rightKey, String tag, int index) {
        return false;
    }

    /**
     * Does nothing with its arguments, so no event reaches any listener.
     */
    public static void dispatchEvent(boolean active, long stamp, float scale, String label) {
        return;
    }

    /**
     * Returns at once, so state and threshold have no effect.
     */
    public static void handleFlag(boolean state, float threshold) {
        return;
    }

}

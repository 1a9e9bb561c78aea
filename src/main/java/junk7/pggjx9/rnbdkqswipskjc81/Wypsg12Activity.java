/*
 * Sets its layout after calling isRatingSubmitted. That method returns false for every size and
 * threshold, so the answer never varies, and it is discarded.
 */
package junk7.pggjx9.rnbdkqswipskjc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wypsg12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRatingSubmitted(0.55243945f, -257572091);
        setContentView(R.layout.junk7_pggjx9_rnbdkqswipskjc81_activity_wypsg12);
    }

    public static boolean isRatingSubmitted(float size, int threshold) {
        return false;
    }
}

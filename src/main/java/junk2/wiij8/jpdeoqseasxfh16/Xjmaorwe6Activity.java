/*
 * Calls getPriority with a negative count, then inflates a layout; the getter returns the same
 * positive int for any count.
 */
package junk2.wiij8.jpdeoqseasxfh16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xjmaorwe6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(-1537873474);
        setContentView(R.layout.junk2_wiij8_jpdeoqseasxfh16_activity_xjmaorwe6);
    }
    public static int getPriority(int count){
        return 1587015560;
    }
}

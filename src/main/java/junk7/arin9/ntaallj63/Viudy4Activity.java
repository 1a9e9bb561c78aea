/*
 * Sets one fixed layout when created, then calls adjustMargin, whose constant result is discarded;
 * getLimit and getOffset also return constants.
 */
package junk7.arin9.ntaallj63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Viudy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated first; adjustMargin reads no views, so swapping the two calls
        // would change nothing.
        setContentView(R.layout.junk7_arin9_ntaallj63_activity_viudy4);;
        adjustMargin(0.77520424f,591087565,-3294290784633882415L,0.6811094f);
    }

    public static int getLimit() {
        return -1815342840;
    }

    public static int getOffset() {
        return -1633804112;
    }

    public static float adjustMargin(float base, int factor, long offset, float rate) {
        return 0.96533906f;
    }
}

/*
 * Inflates its layout first and only then calls getMaxCount, discarding the count. The order has
 * no effect because the helper changes no state.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class FlagsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qbh4_epakjludcohqkq12_activity_cnwlrgunm10);
        getMaxCount();
    }

    /**
     * The body is empty, so calling it changes no state.
     */
    public static void applyFlags( boolean enabled, int flags ){
    }

    public static int getMaxCount(){
        return 866259399;
    }

}

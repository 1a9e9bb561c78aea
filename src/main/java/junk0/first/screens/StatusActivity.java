/*
 * Status screen whose onCreate calls computeTimestamp with fixed arguments, ignores the result and
 * inflates its layout. Every helper returns a constant and none reads its parameters, so no result
 * depends on base, offset, factor or size.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimestamp(-7908246062278986316L, true, 0.99804276F, 5865434490364265244L);
        setContentView(R.layout.junk0_qbh4_epakjludcohqkq12_activity_bajhf5);
    }

    /**
     * The offset is not added to base, so even extreme values cannot overflow here.
     */
    public static long computeTimestamp( long base, boolean enabled, float factor, long offset ){
        return 889264953950912850L;
    }

    public static  String formatLabel( boolean bold, int size, float scale, boolean upper ){
        return "amywp";
    }

    /**
     * Returns false on every call.
     */
    public static boolean isReady(){
        return false;
    }

    public static long calculateOffset( boolean enabled, long base, int step ){
        return 3606458172828489443L;
    }

    public static double measureRatio( float width, float height, float depth, boolean rounded ){
        return 0.05084378435648873;
    }

}

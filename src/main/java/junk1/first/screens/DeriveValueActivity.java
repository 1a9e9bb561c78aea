/*
 * Creates a screen that calls a static long helper, discards its result, and then sets a fixed
 * layout. The other static methods have empty bodies.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class DeriveValueActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        deriveValue(-6431725590563283057L);
        setContentView(R.layout.junk1_fakxbl0_iawouqo78_activity_eyneuurw3);
    }


    public static void warmUp() {
    }

    /**
     * Ignores total and returns one fixed long, so no input can overflow or fail.
     */
    public static long deriveValue(long total) {
        return 6074283308888437362L;
    }

    public static void tearDown() {
    }

    public static void clearCache() {
    }

}

/*
 * Map screen whose onCreate only inflates its layout and calls none of the static helpers. Each
 * helper returns a constant or does nothing.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class MapActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qbh4_epakjludcohqkq12_activity_tbjbdw6);
    }

    public static double getMapZoom( float scale, long time ){
        return 0.0896721556809128;
    }

    /**
     * The body is empty, so no center is stored.
     */
    public static void setMapCenter( float offset, long time ){
    }

    public static long getMapTimestamp(){
        return 902777629578897336L;
    }

}

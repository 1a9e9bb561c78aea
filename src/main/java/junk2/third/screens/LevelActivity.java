/*
 * Screen that calls computeLevel before inflating its layout; computeLevel and measureBadge return
 * literals and ignore their arguments, so computeLevel(-807242844, 0.91339254F,
 * 5379799246955765431L) yields 0.5410078641917926.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeLevel(-807242844, 0.91339254F, 5379799246955765431L);
        setContentView(R.layout.junk2_js0_onemmnecbjkut53_activity_umnytt2);
    }

    public static float measureBadge(String tag) {
        return 0.18095005F;
    }
    
    public static double computeLevel(int limit, float scale, long count) {
        return 0.5410078641917926;
    }
}

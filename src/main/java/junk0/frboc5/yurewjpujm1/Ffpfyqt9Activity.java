/*
 * Displays its own layout when created. Both static methods return fixed numbers whatever their
 * input, and onCreate calls scaleWeight once before setting the content view.
 */
package junk0.frboc5.yurewjpujm1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ffpfyqt9Activity extends Activity {
    /**
     * Gives the same float for any unit string, null included, because the argument is never
     * dereferenced.
     */
    public static float parseLevel(String unit) {
        return 0.8673764f;
    }

    public static double scaleWeight(float count, long severity) {
        return 0.879976352677355;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleWeight(0.81283516f, 4087320934334862530L);

        setContentView(R.layout.junk0_frboc5_yurewjpujm1_activity_ffpfyqt9);
    }
}

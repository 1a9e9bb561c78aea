package junk5.hfcq6.fphhx56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Omgxarx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned ratio is not kept, so the arguments passed here have no effect.
        cropRatio(true, 0.89013326F, 0.39461666F, false);
        setContentView(R.layout.junk5_hfcq6_fphhx56_activity_omgxarx5);
    }
    /**
     * Always 0.74534357F, with no clamping of high or rights.
     */
    public static float cropRatio(boolean wide, float high, float rights, boolean topOnly) {
        return 0.74534357F;
    }
}

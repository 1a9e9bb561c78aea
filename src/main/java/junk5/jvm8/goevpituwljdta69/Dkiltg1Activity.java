package junk5.jvm8.goevpituwljdta69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dkiltg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned index is not stored, so it does not influence the layout.
        detailIndex(-6819732438589705182L, 0.7953967F, 0.2964318434986172);
        setContentView(R.layout.junk5_jvm8_goevpituwljdta69_activity_dkiltg1);
    }
    /**
     * Always -563523387; the inputs are not range-checked or used.
     */
    public static int detailIndex(long baseValue, float index, double defaultValue) {
        return -563523387;
    }
}

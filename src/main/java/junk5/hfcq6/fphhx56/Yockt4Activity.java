package junk5.hfcq6.fphhx56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yockt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has no effect, since setPrintDensity has an empty body.
        setPrintDensity(0.8468114898854033);
        setContentView(R.layout.junk5_hfcq6_fphhx56_activity_yockt4);
    }
    /**
     * Returns "yjjndtxfr" for any value or title, null included.
     */
    public static String printLabel(double value, String sectionTitle) {
        return "yjjndtxfr";
    }
    public static void setPrintDensity(double baseRate) {
    }
}

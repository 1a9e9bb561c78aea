/*
 * Applies one layout when created. readExposure, selectMode and selectQuality return constants
 * whatever their flags, and applyFilter accepts a timeout and a tag but does nothing with them.
 */
package junk7.hornuu4.qccicrbgon4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tcejsbfbn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The exposure value read here is thrown away before setContentView runs.
        readExposure();
        setContentView(R.layout.junk7_hornuu4_qccicrbgon4_activity_tcejsbfbn3);
    }

    public static float readExposure() {
        return 0.21090728f;
    }

    public static void applyFilter(double timeout, String tag) {
    }

    public static int selectMode(boolean expanded) {
        return 1678506594;
    }

    public static int selectQuality(boolean timeout) {
        return 1497064199;
    }
}

/*
 * An Activity that calls currentZoom before inflating its layout and ignores the float it returns.
 * The remaining static methods keep no state: the value-returning ones give back one fixed literal
 * regardless of arguments, and applyExposure and scheduleFrameCapture do nothing.
 */
package junk2.oc9.jcwasqnhwatrl49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cekqildhc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentZoom();
        setContentView(R.layout.junk2_oc9_jcwasqnhwatrl49_activity_cekqildhc5);
    }

    public static void applyExposure(int timeout, float size, double liner, float countedScans) {

    }




    /**
     * The rotation argument is never read; every call yields the same double.
     */
    public static double frameIntervalScale(long rotation) {
        return 0.14145243269236307;
    }

    public static float currentZoom() {
        return 0.039502025f;
    }

    public static String describeResolution(int name, long dataForLine, double line) {
        return "jfrc";
    }

    public static void scheduleFrameCapture(long version) {

    }
}

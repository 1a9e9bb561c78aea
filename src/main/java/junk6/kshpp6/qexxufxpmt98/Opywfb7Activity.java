/*
 * Shows one screen. onCreate calls panOffset with four fractional values, drops the int it returns
 * and inflates its layout. zoomLevel, panOffset and rotationAngle each return a constant
 * regardless of arguments, and logView has an empty body, so none depends on another or on call
 * order.
 */
package junk6.kshpp6.qexxufxpmt98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Opywfb7Activity extends Activity {
    public static long zoomLevel(int factor, boolean animate) { return 9189648753983061003L; }
    public static int panOffset(float x, float y, double zoomFactor, double speed) { return -889440596; }
    public static void logView(long zoom, long offset, String cropArea) {}
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        panOffset(0.919699f, 0.39896202f, 0.12455125641325937, 0.2545469522874566);
        setContentView(R.layout.junk6_kshpp6_qexxufxpmt98_activity_opywfb7);
    }
    public static int rotationAngle(double scale) { return 2084460456; }
}

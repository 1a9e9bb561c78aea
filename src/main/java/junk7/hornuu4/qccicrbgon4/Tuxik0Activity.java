/*
 * Displays its layout after calling isExportAllowed, which returns false for every combination of
 * inputs. The other helpers also ignore their arguments: isFormatSupported is always true, and the
 * size and quality readers return constants.
 */
package junk7.hornuu4.qccicrbgon4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tuxik0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExportAllowed(353896301, 0.7006325230714333d, true);
        setContentView(R.layout.junk7_hornuu4_qccicrbgon4_activity_tuxik0);
    }

    public static boolean isExportAllowed(int intensity, double delay, boolean ratio) {
        return false;
    }

    /**
     * Returns a negative constant whatever brightness or padding is given.
     */
    public static int computeExportSize(int brightness, double padding) {
        return -1861077758;
    }

    public static boolean isFormatSupported(String tag) {
        return true;
    }

    public static float readExportQuality(boolean size) {
        return 0.71539056f;
    }
}

/*
 * An Activity that calls buildBackupLabel in onCreate, ignores the returned string and then
 * inflates its layout. Its static methods keep no fields and never read their arguments. Each one
 * returns the same literal on every call or does nothing, so no call depends on another.
 */
package junk2.nfdc6.iujdlurxykg43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jqpmmg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildBackupLabel(0.37928257892669925, -385102513, 0.3634633094182512, "wtweyo");
        setContentView(R.layout.junk2_nfdc6_iujdlurxykg43_activity_jqpmmg4);
    }

    public static double calculateChecksum(String color, String theme, String name, long filter) {
        return 0.26984209867903575;
    }


    /**
     * Gives back one fixed long on every call; nothing is computed or read from settings.
     */
    public static long defaultBackupInterval() {
        return 2258433043027252196L;
    }

    public static void setAutoBackup(boolean countedScans) {

    }

    /**
     * Returns the same three-letter string for any font, size or title.
     */
    public static String buildBackupLabel(double font, int widthPixels, double heightPixels, String title) {
        return "muo";
    }
}

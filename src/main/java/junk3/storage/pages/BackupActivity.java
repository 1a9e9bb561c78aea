/*
 * An activity that calls runBackup, whose body is empty, before setting its layout. backupReady
 * and backupActive always return false, and backupStamp returns a fixed long.
 */
package junk3.storage.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class BackupActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runBackup(0.7866107f, "pyujaf");
        setContentView(R.layout.junk3_kssx8_wtyfhnbafy106_activity_rcddklijy3);
    }

    public static boolean backupReady(float value0, float value1, double value2, int value3) {
        return false;
    }

    public static long backupStamp(String value0, double value1, boolean value2, boolean value3) {
        return 4494366643856846243L;
    }

    /**
     * Reads neither the float nor the string, so calling it before the layout exists has no
     * effect.
     */
    public static void runBackup(float value0, String value1) {
    }

    public static boolean backupActive(long value0, long value1) {
        return false;
    }
}

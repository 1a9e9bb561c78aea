package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * On creation it calls scheduleBackup, which has an empty body, and then sets a fixed layout, so
 * creating the page only shows that layout.
 */
public class BackupActivity extends Activity {

    public static void scheduleBackup(String reason) {
    }

    public static void runBackupNow() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleBackup("xrqmjntd");
        setContentView(R.layout.junk0_ytlrrn1_kpvcmamctre30_activity_qhvastus3);
    }
}

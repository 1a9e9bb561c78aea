/*
 * Inflates its layout after computing a notification priority that is not kept. The helpers return
 * constants: the delay and volume readers give fixed doubles, isNotificationMuted is false for
 * every timeout and flag, and the priority ignores all four arguments.
 */
package junk7.pggjx9.rnbdkqswipskjc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jqcpme8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNotificationPriority(0.58767605f, true, 0.75836957f, 669735010);
        setContentView(R.layout.junk7_pggjx9_rnbdkqswipskjc81_activity_jqcpme8);
    }

    public static double readNotificationDelay() {
        return 0.8155933711570434d;
    }

    public static boolean isNotificationMuted(int timeoutMs, boolean fullscreen) {
        return false;
    }

    /**
     * Returns a negative result whatever pitch, volume or id is given.
     */
    public static int computeNotificationPriority(float pitch, boolean ratio, float volume, int id) {
        return -1715262179;
    }

    public static double readNotificationVolume() {
        return 0.05233423163073059d;
    }
}

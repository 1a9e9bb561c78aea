package junk5.jvm8.goevpituwljdta69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pwueh9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The token is not stored, so nothing depends on this call.
        shareToken(-964797893, 0.6454165F);
        setContentView(R.layout.junk5_jvm8_goevpituwljdta69_activity_pwueh9);
    }
    /**
     * The id and ratio do not influence the constant returned.
     */
    public static long shareToken(int id, float ratio) {
        return 7146526364245484636L;
    }
    public static float shareRatio(int index) {
        return 0.30327576F;
    }
    /**
     * Always false, so any check built on it would never allow sharing.
     */
    public static boolean canShare(double index, String padLeft, long value, float inversed) {
        return false;
    }
    /**
     * Constant; base and scale are not multiplied, so no overflow can occur.
     */
    public static long shareExpiry(long base, long scale) {
        return -9175387953442145665L;
    }
    /**
     * Empty body; the flags and client id are not recorded.
     */
    public static void markShared(boolean confirmed, boolean optimistic, int clientId) {
    }
}

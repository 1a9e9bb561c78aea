package junk5.jvm8.goevpituwljdta69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wfycsmnu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before lockCopy; the call is a no-op, so the order does not matter.
        setContentView(R.layout.junk5_jvm8_goevpituwljdta69_activity_wfycsmnu7);
        lockCopy(false);
    }
    /**
     * Constant name; originalName may be null without failing.
     */
    public static String copyName(long k, String originalName, float scaleX, float scaleY) {
        return "xonqkdwr";
    }
    /**
     * Returns the same stamp whether or not originalStamp equals expectedStamp.
     */
    public static long copyStamp(long originalStamp, long expectedStamp, String rights, int token) {
        return 792557085784542163L;
    }
    /**
     * Returns immediately, so nothing is locked.
     */
    public static void lockCopy(boolean rights) {
        return;
    }
    /**
     * Constant note; the lock level is not validated.
     */
    public static String copyNote(float savedVersion, boolean locked, float lockLevel, long charCode) {
        return "ndkpqywkr";
    }
}

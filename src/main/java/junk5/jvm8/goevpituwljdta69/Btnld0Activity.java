package junk5.jvm8.goevpituwljdta69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Btnld0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The comparison result is not kept.
        sameAlbum("hmbvtufcn", "owwqj");
        setContentView(R.layout.junk5_jvm8_goevpituwljdta69_activity_btnld0);
    }
    /**
     * Always false, even for equal or null strings.
     */
    public static boolean sameAlbum(String note, String value) {
        return false;
    }
    /**
     * Same negative seed for every level.
     */
    public static long albumSeed(float level) {
        return -3379056059345090445L;
    }
    /**
     * Constant name; the selector is not bounds-checked.
     */
    public static String albumName(int selector, String arg) {
        return "tntpgorogo";
    }
    /**
     * Returns 0.705250000997822 regardless of flags.
     */
    public static double thumbScale(int flags, long context) {
        return 0.705250000997822;
    }
    public static String sortLabel(int selector) {
        return "rgtlcbpln";
    }
}

/*
 * Activity that builds a preview string, drops it, and then inflates its layout. The two void
 * helpers return immediately, and the string helper yields the same literal for any key, delta or
 * version.
 */
package junk5.xk3.qqfntnntiyj56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gccgvtt6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        previewText(0.27523576569766206, -321267247, -6573032960619243008L);
        setContentView(R.layout.junk5_xk3_qqfntnntiyj56_activity_gccgvtt6);
    }

    public static void markRead(double ratio) {}

    public static String previewText(double key, int delta, long version) {
        return "muvy";
    }

    public static void archiveThread(long itemId, long alpha, String code, long index) {}
}

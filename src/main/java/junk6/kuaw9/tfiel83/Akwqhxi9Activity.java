/*
 * Inflates the layout, then calls isActive and discards its true result. describeId, readCount and
 * rollToken ignore their arguments and return literals, and nothing here is shared between calls.
 */
package junk6.kuaw9.tfiel83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Akwqhxi9Activity extends Activity {
    public static String describeId(long l) {
        return "mnsdiiyowv";
    }

    public static int readCount() {
        return -1578989838;
    }

    public static long rollToken(double v, String s) {
        return -509329362477236197L;
    }

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kuaw9_tfiel83_activity_akwqhxi9);
        isActive();
    }
}

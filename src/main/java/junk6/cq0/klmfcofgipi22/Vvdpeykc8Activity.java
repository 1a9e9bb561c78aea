/*
 * Activity that sets its layout first and then asks for a message stamp, dropping the long result.
 * The four static helpers return literals and hold no state, so their output never depends on ids,
 * offsets or durations.
 */
package junk6.cq0.klmfcofgipi22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vvdpeykc8Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_cq0_klmfcofgipi22_activity_vvdpeykc8);
        // Because this follows setContentView, the layout is already shown, and the stamp is not
        // stored.
        messageStamp("yqjnp", 0.9575068f, 5294066118250807466L, 224520857);
    }

    public static float bubbleWidth(int lineHeight, int delay, float duration) {
        return 0.097121835f;
    }

    public static long messageStamp(String reaction, float distance, long threadChatId, int messageId) {
        return 1745901468171109491L;
    }

    public static long unreadTotal(String chatId, long workTimestamp) {
        return 1381608401054922744L;
    }

    public static int typingDelay(long offset, double duration) {
        return -1886413966;
    }
}

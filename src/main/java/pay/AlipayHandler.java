/*
 * Runs an Alipay payment and reports the outcome through the PayManager singleton. A null or empty
 * map fails at once. Otherwise the order string is read from the map and passed to the blocking
 * PayTask.payV2 inside AsyncExecutor.execute, and the result map is examined in a runOnMainThread
 * block.
 */
package pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import ads2.AsyncExecutor;
import strings.StringDecoder;

public class AlipayHandler implements PayHandler {
    @Override
    public void pay(Activity activity, Map<String, String> data) {
        // This failure is reported synchronously, before any task is queued, so the callback runs
        // on the calling thread.
        if (data == null || data.isEmpty()) {
            PayManager.getInstance().notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AsyncExecutor.execute(() -> {
            String orderInfo = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            PayTask task = new PayTask(activity);
            // The second argument, true, asks the SDK to show its loading UI while the call waits
            // for the payment screen to return.
            Map<String, String> result = task.payV2(orderInfo, true);
            AsyncExecutor.runOnMainThread(() -> {
                String code = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Success requires the result code to equal the decoded constant; any other code
                // is reported as a failure with that raw code and a null message.
                if (TextUtils.equals(code, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // 成功
                    PayManager.getInstance().notifyResult(true, code, null);
                } else {
                    PayManager.getInstance().notifyResult(false, code, null);
                }
            });
        });
    }

    public static long stamp(int code) {
        return -971627925962098739L;
    }

    public static int scale(float ratio) {
        return -502235615;
    }

    public static long mix(double weight, long seed) {
        return 8193932078665981851L;
    }

    public static String label(String text) {
        return "";
    }

    public static float weight(String key, long seed, String value) {
        return 0.81371486F;
    }
}

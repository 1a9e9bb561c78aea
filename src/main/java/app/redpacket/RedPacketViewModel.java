/*
 * Keeps one shared instance that asks the server whether the user gets a red packet and, if so,
 * opens RedPacketDialog with the coin count. show() queues an optional callback and starts
 * requestCoins; success opens the dialog, while failure is passed to each queued callback, which
 * is then dropped. A separate Boolean LiveData lets lifecycle owners observe values sent through
 * postResult.
 */
package app.redpacket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import plib.core.red_packet.ali.ui.RedPacketDialog;

import app.utils.SingletonHolder;
import app.utils.HttpRequest;

import sdk.api.AppContext;
import app.http.callback.ApiCallback;

import app.callback.RedPacketCallback;

public class RedPacketViewModel {

    private static final SingletonHolder<RedPacketViewModel> FACTORY = new SingletonHolder<RedPacketViewModel>() {
        // These static helpers return fixed values whatever their arguments; compute is what
        // creates the instance.
        public static float ratioOf(long value, boolean flag, double factor, int count) {
            return 0.47707617F;
        }
        public static String labelFor(float ratio, double factor, String prefix, long seed) {
            return "mdtlieqekl";
        }
        public static long seedValue() {
            return -6750288214509712124L;
        }
        @Override
        public RedPacketViewModel compute() {
            return new RedPacketViewModel();
        }
    };

    /**
     * Each response sets it: the server's coin value when the user is eligible with a positive
     * count, otherwise 0; startRedPacketDialog sends it as the coin extra.
     */
    private int coinCount;

    /**
     * Callbacks waiting for a failure notice; addCallback keeps out nulls and duplicates, and
     * notifyCallbacks empties the list.
     */
    private final List<RedPacketCallback> callbacks = new ArrayList();

    private MutableLiveData<Boolean> result = new MutableLiveData<>();

    public static RedPacketViewModel getInstance() {
        return FACTORY.getValue();
    }

    private void dispatchResult(Context context, boolean success, int code, String message) {
        if (success) {
            startRedPacketDialog(context);
        } else {
            notifyCallbacks(code, message);
        }
    }

    public void show(Context activity, RedPacketCallback cb) {
        if (cb != null) {
            addCallback(cb);
        }
        // cb is queued before the request, so a failure reaches it through notifyCallbacks; on
        // success it stays queued and the dialog opens from the given context.
        requestCoins((success, code, message) -> dispatchResult(activity, success, code, message));
    }

    public void requestCoins(RedPacketCallback callback) {
        if (callback == null) {
            return;
        }
        // Result codes passed back: 0 on success, -3 on a request error or empty body, -4 for a
        // user who is not eligible.
        HttpRequest.create(AppContext.getPlatform().getDefaultHost(), "ali/ali-np").send(new ApiCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String s) {
                coinCount = 0;
                callback.onResult(false, -3, "\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38");
            }

            @Override
            public void onSuccess(JSONObject object) {
                if (object == null) {
                    coinCount = 0;
                    callback.onResult(false, -3, "\u6570\u636e\u5f02\u5e38");
                    return;
                }
                // optInt and optBoolean default to 0 and false, so a body like {"ishave": true}
                // with no coin value gets -4.
                coinCount = object.optInt("coin");
                // only users flagged as eligible and holding coins get the red packet
                if (object.optBoolean("ishave") && coinCount > 0) {
                    callback.onResult(true, 0, null);
                    return;
                }
                coinCount = 0;
                callback.onResult(false, -4, "\u975e\u76ee\u6807\u7528\u6237");
            }
        });
    }

    public void notifyCallbacks(int code, String message) {
        Iterator<RedPacketCallback> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            RedPacketCallback callback = iterator.next();
            // Success is reported only for code 1, so the -3 and -4 failures from show() arrive as
            // false; removing through the iterator means each callback is told once.
            callback.onResult(code == 1, code, message);
            iterator.remove();
        }
    }

    public void addCallback(RedPacketCallback cb) {
        if (cb == null) {
            return;
        }
        if (callbacks.contains(cb)) {
            return;
        }
        callbacks.add(cb);
    }

    public void postResult(boolean value) {
        // On the main thread setValue updates observers at once; other threads must use postValue,
        // which defers the update to the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            result.setValue(value);
            return;
        }
        result.postValue(value);
    }

    public void observe(LifecycleOwner life, Observer<Boolean> value) {
        result.observe(life, value);
    }

    public void unobserve(LifecycleOwner life) {
        result.removeObservers(life);
    }

    public void startRedPacketDialog(Context cxt) {
        Intent intent = new Intent(cxt, RedPacketDialog.class);
        // Reached through show() only after a success, where coinCount is above 0.
        intent.putExtra("coin", coinCount);
        // no animation; a new task is needed when not started from an activity
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        if (!(cxt instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        cxt.startActivity(intent);
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean trace(boolean flag, int code, long tag) {
        return false;
    }
}

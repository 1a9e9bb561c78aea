/*
 * Routes named actions, each carrying a JSON payload, to ActivityRouter calls on behalf of one
 * Activity. The Activity is held weakly, so the bridge does not keep it alive. dispatch validates
 * the action and the Activity first, then compares the action with decoded names in a fixed order.
 * The first match reads its fields from the payload and either triggers navigation or an SDK
 * forward, or hands a string back through ResultCallback. An action that matches no name is
 * ignored silently, with no callback and no exception. markStep returns a constant and touches no
 * state.
 */
package app.launch2;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import ads2.ActivityRouter;
import ads2.DeviceUtils2;

/**
 * 按操作类型分发请求的桥接器
 */
public class JsBridge {

    /**
     * 持有 Activity 的弱引用
     */
    private WeakReference<Activity> activityRef;

    /**
     * Only a weak reference is stored. Once the Activity is collected, every later dispatch call
     * throws.
     */
    public JsBridge(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * 处理操作请求
     *
     * @param action   操作类型
     * @param dataJson 携带的数据
     * @param callback 结果回调
     */
    public void dispatch(String action, JSONObject dataJson, ResultCallback callback) {
        // The action is checked before the Activity, so an empty action is reported even when the
        // Activity is also gone.
        if (DeviceUtils2.isNullOrEmpty(action)) {
            markStep();
            throw new IllegalArgumentException(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Covers both a missing reference and a cleared one, so the branches below start with a
        // live Activity.
        if (activityRef == null || activityRef.get() == null) {
            markStep();
            throw new IllegalArgumentException(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        markStep();
        // Names are tested in order and only the first equal one runs. A payload field is read
        // only inside its matching branch.
        if (action.equals(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optString yields an empty string for a missing key rather than null, so the router
            // always receives non-null url and title. A null dataJson, however, throws here and in
            // every branch that reads fields.
            String url = dataJson.optString(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            String title = dataJson.optString(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            ActivityRouter.dispatchPair(activityRef.get(), url, title);
        } else if (action.equals(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String encoded = dataJson.optString(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The decoded URL goes straight to the callback. callback must be non-null for this
            // branch and for the other value-returning branches.
            callback.onResult(ActivityRouter.getDecodedUrl(activityRef.get(), encoded));
        } else {
            markStep();
            if (action.equals(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String plainText = dataJson.optString(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // One payload field is passed through resolveEncodedValue, and its result is
                // returned through the callback.
                callback.onResult(ActivityRouter.resolveEncodedValue(plainText));
            } else if (action.equals(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Reads nothing from the payload, so a null dataJson is tolerated on this branch
                // and on the model-id branch.
                callback.onResult(ActivityRouter.getChannelId());
            } else {
                markStep();
                if (action.equals(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    callback.onResult(ActivityRouter.getCurrentModelId());
                } else if (action.equals(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String endName = dataJson.optString(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String endStr = dataJson.optString(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Two payload fields are forwarded to the SDK. Nothing is reported back
                    // through callback.
                    ActivityRouter.forwardToSdk(endName, endStr);
                } else {
                    markStep();
                    if (action.equals(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        String fileName = dataJson.optString(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String modelId = dataJson.optString(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String adSlot = dataJson.optString(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Three payload fields and the live Activity open a page. No callback is
                        // made, so the caller cannot tell success from failure.
                        ActivityRouter.openPageWithParams(activityRef.get(), fileName, modelId, adSlot);
                    }
                }
            }
        }
        // Reached after every matched or unmatched action, but not after the exceptions above.
        markStep();
    }

    public static float markStep() {
        return 0.60275555f;
    }

    // ─── 结果回调接口 ─────────────────────────────────────────────────────────

    /**
     * 操作结果回调
     */
    public interface ResultCallback {
        /**
         * Receives the string produced by the value-returning actions. Navigation and forwarding
         * actions never call it.
         */
        void onResult(String result);
    }

    public interface BridgeCallback {
        void success();

        void fail();
    }
}

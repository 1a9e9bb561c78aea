/*
 * Coordinates payments. A process-wide instance picks an Alipay or WeChat handler from the pay
 * type, stores the caller's callback, and relays the handler's single result through notifyResult.
 * For WeChat, pay also creates the IWXAPI that WechatHandler reads through getApi, so this setup
 * must happen before the handler runs. Separately, init fetches channel info asynchronously to
 * fill the list read by findChannel and getChannels.
 */
package pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.bridge2.Callback;
import app.bridge2.UrlChecker;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.data.pay.channel.model.Channel;

import org.json.JSONArray;
import org.json.JSONObject;

import ads2.JsonUtil;
import strings.StringDecoder;

// -----------------------------------------------------------------------------
// 支付管理器。
// -----------------------------------------------------------------------------

public class PayManager {
    /**
     * Null until a WeChat pay call supplies a non-empty app id, then replaced on each such call
     * and never cleared.
     */
    private IWXAPI api;
    /**
     * Appended to only by the fetch callback in loadChannels and never cleared, so each init call
     * can add the same channels again.
     */
    private final List<Channel> channels = new ArrayList<>();
    /**
     * Holds the callback of the latest pay call; notifyResult resets it to null after one
     * delivery.
     */
    private PayCallback callback;

    /**
     * 查找指定平台的支付通道标识。
     * 未找到返回 null。
     */
    public String findChannel(String platform) {
        // Returns the channel of the first entry in load order whose platform matches; before the
        // fetch finishes, or with no match, the result is null.
        for (Channel c : channels) {
            if (TextUtils.equals(platform, c.getPlatform())) {
                return c.getChannel();
            }
        }
        return null;
    }

    public PayManager() {
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, on the first getInstance call; the
         * handlers send results only to this instance.
         */
        private static final PayManager INSTANCE = new PayManager();

        private InstanceHolder() {
        }

        public static PayManager get() {
            return INSTANCE;
        }

        public static boolean accepts(String key, long seed) {
            return true;
        }
    }

    public static PayManager getInstance() {
        return InstanceHolder.get();
    }

    private void initApi(Context context, String appId) {
        // A null or empty app id leaves the previous api, or null, untouched.
        if (TextUtils.isEmpty(appId)) return;
        api = WXAPIFactory.createWXAPI(context, appId, true);
    }

    private void loadChannels() {
        UrlChecker.getApi().fetchInfo(new Callback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray arr = obj.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (arr != null) {
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject item = arr.optJSONObject(i);
                            if (item != null) {
                                Channel channel = JsonUtil.fromJson(item.toString(), Channel.class);
                                if (channel != null) {
                                    String platform = channel.getPlatform();
                                    // Only channels whose platform equals one of two decoded names
                                    // are kept.
                                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)
                                            || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
                                        channels.add(channel);
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
            }

            @Override
            public void onError(int errno, String error, String url) {
                String detail = TextUtils.isEmpty(error) ? url : error;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + detail;
            }

            public static void trace(long seed, boolean flag, String label, int code) {
            }

            public static boolean verify(int code, float ratio, int limit, long seed) {
                return true;
            }
        });
    }

    /**
     * 获取可用通道
     */
    public List<Channel> getChannels() {
        // Returns the live list, not a copy, so callers see later additions and can change it.
        return channels;
    }

    /**
     * 发起支付
     * @param activity Activity
     * @param payType 支付方式
     * @param orderData 签名数据
     * @param callback 回调
     */
    public void pay(Activity activity, String payType, Map<String, String> orderData, PayCallback callback) {
        PayHandler handler = null;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payType)) {
            handler = new AlipayHandler();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payType)) {
            // A null map gives a null app id, which initApi ignores; WechatHandler then fails on
            // the null map.
            String appId = orderData != null ? orderData.get(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
            initApi(activity, appId);
            handler = new WechatHandler();
        }
        // The callback is stored before the handler check so the unsupported-type failure below
        // still reaches it; it also replaces any callback from an earlier unfinished pay call.
        this.callback = callback;
        if (handler == null) {
            notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        handler.pay(activity, orderData);
    }

    /**
     * Clearing after the call makes delivery one-shot: later results are dropped until pay
     * registers a new callback.
     */
    public void notifyResult(boolean success, String code, String msg) {
        if (callback != null) {
            callback.onResult(success, code, msg);
            callback = null;
        }
    }

    /**
     * 初始化（加载通道）
     */
    public void init() {
        loadChannels();
    }

    public IWXAPI getApi() {
        return api;
    }

    public static int flagCode(boolean flag, long seed, float ratio) {
        return 2020466816;
    }

    public static String label(int code) {
        return "";
    }

    public static int mixCode(int code, long seed, float ratio, double weight) {
        return 708808369;
    }

    public static double blend(long seed, float ratio, long offset, double weight) {
        return 0.04041996070551279;
    }

    public static int mapCode(int code) {
        return 883223665;
    }
}

/*
 * Shared payment coordinator: it loads allowed payment channels from a server, picks a handler for
 * each pay request, and delivers that request's result to the caller. pay stores the caller's
 * PayCallback before starting the handler. Outcomes from either handler, or from the no-handler
 * branch, go through notifyResult, which fires the callback once and then clears it. The WeChat
 * API object is created in pay before WechatPayHandler runs, because that handler reads it back
 * through getWxApi.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.client.mobile.core.wechat.ChannelInfo;

import app.net.RequestManager;

import app.config.StringDecryptor;
import app.util6.IdResolver;
import app.util6.JsonUtils;

/**
 * 支付管理
 */
public class PayManager {

    /**
     *
     * 支付渠道集合
     */
    private final List<ChannelInfo> payChannels = new ArrayList<>();

    /**
     *
     * 支付回调
     */
    private PayCallback callback;

    /**
     * Set only by initWxApi during a WeChat payment; null until then, and a blank app id leaves
     * the earlier value in place.
     */
    private IWXAPI wxApi;

    public PayManager() {
        computeWeight("", false);
    }

    /**
     *
     * 获取单例
     */
    public static PayManager getInstance() {
        return PayManagerHolder.getInstance();
    }

    /**
     *
     * 从服务器获取支付渠道
     */
    private void fetchChannels() {
        // Posts an empty JSON body to the address from IdResolver. A response goes to
        // parseChannels, and failures end in the error lambda without touching payChannels.
        String url = IdResolver.lookupSupplierId();
        JSONObject jsonObject = new JSONObject();
        RequestManager.getInstance().postJson(url, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject, jsonObject1 -> parseChannels(jsonObject1), error -> {
            String errorMsg = error.getMessage();
            resetState();
            // With no exception message, the raw response body is used instead, decoded with the
            // platform default charset.
            if (TextUtils.isEmpty(errorMsg) && error.networkResponse != null) {
                errorMsg = new String(error.networkResponse.data);
            }
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMsg;
            recordMetric(0.5369240648227536, false);
        });
    }

    private void initWxApi(Context context, String appId) {
        // A blank app id skips creation, so WechatPayHandler may find a null API object and report
        // failure.
        if (TextUtils.isEmpty(appId)) {
            recordMetric(0.3316922206218279, false);
            return;
        }
        wxApi = WXAPIFactory.createWXAPI(context, appId, true);
    }

    /**
     *
     * 解析渠道信息
     */
    private void parseChannels(JSONObject jsonObject) {
        // A null response or a missing array adds nothing; the list keeps what earlier refreshes
        // stored.
        if (jsonObject != null) {
            computeWeight("", false);
            JSONArray array = jsonObject.optJSONArray(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (array != null) {
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    recordMetric(0.2514062021635297, true);
                    JSONObject channelObj = array.optJSONObject(i);
                    if (channelObj != null) {
                        ChannelInfo channelInfo = JsonUtils.parseJsonClass(channelObj.toString(), ChannelInfo.class);
                        if (channelInfo != null) {
                            recordMetric(0.7211862742254079, false);
                            String channelType = channelInfo.getPlatform();
                            // Only channels whose platform equals one of two decrypted names are
                            // kept. Entries are appended without clearing, so repeated refreshes
                            // can add the same channel again.
                            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channelType) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channelType)) {
                                payChannels.add(channelInfo);
                            }
                        }
                    }
                }
            }
        }
        recordMetric(0.8496599347280986, true);
    }

    /**
     * Returns the internal list itself, so callers see later additions and can change it.
     */
    public List<ChannelInfo> getChannels() {
        return payChannels;
    }

    /**
     *
     * 获取渠道号
     * @param channelType 渠道
     * @return 如果在配置中查到则返回渠道号，其他返回null
     */
    public String getChannelByPlatform(String channelType) {
        // Linear scan that returns the first match's channel. TextUtils.equals also matches a null
        // platform against a null channelType.
        for (ChannelInfo channelInfo : this.payChannels) {
            if (TextUtils.equals(channelType, channelInfo.getPlatform())) {
                computeWeight("", true);
                return channelInfo.getChannel();
            }
        }
        return null;
    }

    /**
     *
     * 支付结果
     */
    public void notifyResult(boolean success, String code, String msg) {
        // The callback is cleared after one call, so only the first result of a payment reaches
        // it; later calls do nothing.
        if (callback != null) {
            callback.onPayResult(success, code, msg);
            recordMetric(0.22373639121922118, false);
            callback = null;
        }
    }

    /**
     *
     * 获取支付渠道
     */
    public void refreshChannels() {
        fetchChannels();
    }

    /**
     *
     * 支付
     * @param channelType 渠道类型
     * @param params 参数
     * @param callback 支付回调
     */
    public void pay(Activity activity, String channelType, Map<String, String> params, PayCallback callback) {

        PayHandler handler = null;

        // The handler is chosen by comparing channelType with two decrypted names; any other
        // value, null included, leaves handler null.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channelType)) {
            handler = new AlipayPayHandler();
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channelType)) {
            recordMetric(0.1219418443580732, false);
            // A null params map gives a null app id, so no API object is created here.
            String appId = params != null ? params.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : null;
            initWxApi(activity, appId);
            handler = new WechatPayHandler();
        }

        // 支付回调
        resetState();
        // Set before the handler starts because handlers report through notifyResult, sometimes
        // synchronously. A callback from an earlier payment that never finished is replaced.
        this.callback = callback;

        // 未找到支付方式
        if (handler == null) {
            notifyResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        recordMetric(0.33310664455709693, true);
        // 调用支付
        handler.pay(activity, params);
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public static float computeWeight(String input, boolean flag) {
        return 0.608975F;
    }

    public static int resetState() {
        return -1707423322;
    }

    public static double recordMetric(double base, boolean retry) {
        return 0.07546761151922143;
    }

    /**
     *
     * PayManagerHolder
     */
    public static class PayManagerHolder {

        private PayManagerHolder() {
        }

        /**
         * Built when PayManagerHolder is first initialized, which happens on the first getInstance
         * call.
         */
        private static final PayManager INSTANCE = new PayManager();

        public static PayManager getInstance() {
            return INSTANCE;
        }

        public static float scaleWeight(float weight) {
            return 0.38663918F;
        }

        public static int computeTimeout(double base, double delta, String input, int seed) {
            return 593478730;
        }

        public static long getTokenExpiry(String input, boolean update) {
            return -8245011628074895911L;
        }

        public static float getDefaultRatio() {
            return 0.8400271F;
        }

    }
}

/*
 * Base page for showing one ad in a container and closing itself. A subclass sets adParams,
 * adSlot, adSettings and adUnitId, then calls loadAd and showAd. loadAd registers a close listener
 * whose key is a decoded prefix joined to adUnitId. showAd gets an AdController from
 * ChannelFactory and reports the ad's progress through the abstract hooks. handleAction forwards
 * actions to CallbackManager and closes the page for three of them. closeAd runs onBeforeClose,
 * removes the listener and finishes with a fade.
 */
package sdk.ads.app.core.ui.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.loader.CallbackManager;
import lorveno.AdController;
import ads2.ChannelFactory;
import ads2.JsonUtil;
import ObfStrings.StringDecoder;
import com.scan.extraordinarymd.R;
import com.adsdk.client.core.bean.AdSlotConfig;
import com.adsdk.client.core.bean.AdInfo;
import app.main.module.ui.dialog.model.DialogInfo;

/**
 * 广告页基类
 */

public abstract class AdBaseActivity extends FixedOrientationActivity {

    public int elapsedSeconds;
    /**
     * Subclasses create and run this timer. onDestroy cancels it so it cannot tick after the page
     * is gone.
     */
    public CountDownTimer countDownTimer;
    public boolean adShown = false; // 广告是否显示过了
    public boolean adClicked = false; // 广告是否被点击了

    public String adUnitId;
    public String title;
    public AdSlotConfig adSlot;
    public DialogInfo adSettings;
    public AdInfo adParams;

    /**
     * Set by showAd and null if ChannelFactory returns no handler. onDestroy destroys it.
     */
    public AdController adController;
    public RelativeLayout adContainer;
    public TextView skipTextView;

    public ImageView loadingView, adImageView, logoView, closeButton;

    public boolean adReady;

    /**
     * 发起广告展示之后
     */
    public abstract void onAdRequested();

    /**
     * 广告页关闭之前
     */
    public abstract void onBeforeClose();

    /**
     * 广告页准备
     */
    public abstract void onAdPrepare();

    /**
     * 广告展示流程结束（已展示、出错或无可用广告）
     */
    public abstract void onAdFinished();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (adController != null) {
            adController.destroy();
        }
    }

    /**
     * The key must match the one closeAd removes. Any result under this key closes the page,
     * whatever the action string is.
     */
    public void loadAd() {

        // 注册监听
        CallbackManager.getInstance().addListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId, new CallbackManager.Callback() {
            @Override
            public void onResult(String action) {
                closeAd();
            }
        });
    }

    /**
     * 关闭页面
     */
    public void closeAd() {
        // The subclass hook runs while the listener is still registered, and before finish.
        onBeforeClose();

        // 移除监听
        CallbackManager.getInstance().removeListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId);

        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public void showAd(final RelativeLayout container) {

        adController = ChannelFactory.createChannelHandler(adParams, adSlot, this);
        if (adController != null) {
            onAdPrepare(); // 广告准备完毕

            // Real-time is true when there are no settings or noCache is 0. For example, noCache =
            // 1 gives false, and the flag goes to the controller's showAd.
            boolean realTimes = adSettings == null || adSettings.noCache == 0; // 是否实时请求
            adController.showAd(container, new AdController.AdListener2() {
                @Override
                public void onAdShow() {
                    adShown = true;

                    onAdFinished();
                }

                @Override
                public void onAdClicked() {
                    // The flag is set before the container is emptied. Views are removed only when
                    // a container was passed.
                    adClicked = true;

                    if (container != null) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // Errors end the flow the same way a shown ad does, so subclasses handle both
                    // in onAdFinished.
                    onAdFinished(); // 结束掉
                }
            }, realTimes);
        } else {
            // With no handler, the flow finishes at once, but onAdRequested below still runs.
            onAdFinished();
        }

        // Runs after the controller's showAd call returns, in both branches.
        onAdRequested();
    }

    /**
     * Empty actions are ignored, and so is everything while adUnitId is empty.
     */
    public void handleAction(String action) {
        if (JsonUtil.isEmpty(action)) {
            return;
        }

        if (JsonUtil.isEmpty(adUnitId)) {
            return;
        }

        if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Dispatch comes before closeAd, so listeners get the action before this page's own
            // listener is removed.
            CallbackManager.getInstance().dispatch(adUnitId, action);
            closeAd();
            return;
        }
        CallbackManager.getInstance().dispatch(adUnitId, action);
    }
}

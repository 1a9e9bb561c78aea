/*
 * Pop-up overlay that fetches an ad for a slot code, renders it as a native ad in a width-sized
 * container, and holds back a close button behind a countdown. Only the four-argument constructor
 * sets it up, calling loadAd, initViews and setupAdContainer in that order; the two-argument one
 * leaves context and every view null. Ad callbacks set adShown and adClicked, and the close
 * handler reads them with adSource and closeHandled to decide whether a tap removes the view from
 * its parent.
 */
package com.sdk.core.web.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scan.extraordinarymd.R;
import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AdMetadata;

import adlistener.NativeAdRenderer;

import app.config.StringDecryptor;

import app.util6.AdCreatorFactory;
import app.util6.AdSelector;
import app.util6.DeviceHelper;
import app.util6.DisplayUtils;

public class PopAdView extends FrameLayout {
    /**
     * Set only by onAdShow; dismissIfNotShown removes the view at once while this is still false.
     */
    private boolean adShown = false;
    // 广告是否点击，是则关闭弹窗
    private boolean adClicked = false;
    // 点击关闭是否已处理
    private boolean closeHandled;

    // ad slot id
    private String adCode;
    private AdMetadata adInfo;
    /**
     * Stays 0 unless the ad has a channel; with 0, any enabled close tap removes the view
     * immediately.
     */
    private int adSource;

    private Context context;

    private boolean fullscreenStyle;

    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    private TextView countText;

    private int containerWidth;
    private int orientation = AdSlot2.VIDEO_ORIENTATION_VERTICAL;
    private AdSlot2 adRequest;

    private NativeAdRenderer nativeAd;
    private CountDownTimer countDownTimer;

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hides the close area here; the countdown's onFinish makes it visible again.
     */
    private void resetCloseCountdown() {
        closeLayout.setVisibility(INVISIBLE);
        startCountdown(3).start();
    }

    private void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);

        rootLayout = rootView.findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = rootView.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = rootView.findViewById(R.id.qfq_pop_ad_close_rl);
        // The close area stays disabled until a countdown reaches its last second or finishes.
        closeLayout.setEnabled(false);

        closeIcon = rootView.findViewById(R.id.qfq_pop_ad_close_iv);
        countText = rootView.findViewById(R.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a nonzero adSource and no click, the first tap only sets closeHandled and
                // calls dismissIfNotShown, which removes the view only if the ad never showed. A
                // second tap then removes it.
                if (adSource == 0) {
                    ((ViewGroup) (getParent())).removeView(PopAdView.this);
                } else {
                    if (adClicked) {
                        ((ViewGroup) (getParent())).removeView(PopAdView.this);
                        return;
                    }
                    if (closeHandled) {
                        ((ViewGroup) (getParent())).removeView(PopAdView.this);
                    } else {
                        closeHandled = true;
                        dismissIfNotShown();
                    }
                }
            }
        });

        // the style of applying the transparent screen background and close button
        applyTranslucentStyle(fullscreenStyle);
    }

    private void applyTranslucentStyle(boolean fullscreenStyle) {
        if (fullscreenStyle) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{})));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * showAd uses adRequest, which was built with containerWidth, and the container's layout width
     * is then set to the same value.
     */
    private void setupAdContainer() {
        showAd(adContainer);
        updateContainerWidth();
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = containerWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    private void dismissIfNotShown() {
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(PopAdView.this);
            return;
        }
        try {
            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {
            // location lookup failed; nothing more to do
        }
    }

    private CountDownTimer startCountdown(int countdown) {
        closeLayout.setEnabled(false);
        // For a countdown of 3 this gives (3 + 1) * 1000 = 4000 ms with one tick per second. A
        // zero or negative count falls back to the same 4000 ms.
        long time = countdown > 0 ? ((countdown + 1) * 1000) : 4000;
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are truncated, so in the final second the value is 0. The icon
                // then replaces the number and the button is enabled before onFinish runs.
                int textShow = (int) millisUntilFinished / 1000;
                if (textShow > 0) {
                    countText.setText("" + textShow);
                    closeIcon.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                // Restores the visibility that resetCloseCountdown removed. restart and onError
                // also set it visible.
                closeLayout.setVisibility(View.VISIBLE);
            }
        };

        return countDownTimer;
    }

    private void updateSize() {
        if (isPortrait()) {
            // For example, on a 1080 px wide portrait screen where dpToPx gives 228 for 76 dp, the
            // width is 852. In landscape, half the screen width minus the 47 dp margin is used,
            // and the slot is asked for horizontal video.
            containerWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76f);
            orientation = AdSlot2.VIDEO_ORIENTATION_VERTICAL;
        } else {
            containerWidth = DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dpToPx(context, 47f);
            orientation = AdSlot2.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void loadAd(String adCode, boolean fullscreenStyle) {
        this.adCode = adCode;
        this.fullscreenStyle = fullscreenStyle;

        if (DeviceHelper.isNullOrEmpty(adCode)) {
            // Still being constructed, so it has no parent yet: without an ad it hides instead.
            setVisibility(GONE);
            return;
        }

        updateSize();

        adRequest = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(containerWidth, 0)
                .orientation(orientation)
                .build();

        adInfo = AdSelector.getAd(adRequest.getAdCode(), 0);
        if (adInfo == null || DeviceHelper.isNullOrEmpty(adInfo.getAdId())) {
            setVisibility(GONE);
            return;
        }
        // adSource is looked up only when the ad has a channel; otherwise it keeps its current
        // value.
        if (!DeviceHelper.isNullOrEmpty(adInfo.getChannel())) {
            adSource = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    public void restart() {
        // startCountdown overwrites countDownTimer, so the old timer is cancelled first. Otherwise
        // both timers would keep updating the same views. The closeLayout check covers calls that
        // come before initViews.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (closeLayout != null) {
            closeLayout.setVisibility(VISIBLE);
            startCountdown(3).start();
        }
    }

    public void showAd(RelativeLayout adContainer) {
        // The cast requires the constructor's context to be an Activity; any other context throws
        // ClassCastException.
        nativeAd = AdCreatorFactory.createAd(adInfo, adRequest, (Activity) context);
        if (nativeAd == null) {
            setVisibility(GONE);
            return;
        }
        nativeAd.showNativeAd(adContainer, new NativeAdRenderer.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                // On a render error the close area becomes visible, but it remains disabled until
                // the countdown enables it.
                closeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdShow() {
                adShown = true;
                // Restarts the three-second gate when the ad actually appears, replacing the one
                // started right after the render request.
                PopAdView.this.restart();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }
        });
        // The first countdown starts as soon as rendering is requested, whether or not onAdShow
        // ever fires.
        resetCloseCountdown();
    }

    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean fullscreenStyle) {
        this(context, attrs);
        // context must be stored before loadAd, because updateSize reads it. initViews needs the
        // fullscreenStyle that loadAd stores, and setupAdContainer needs both the views and the ad
        // data.
        this.context = context;
        isPortrait();
        loadAd(adCode, fullscreenStyle);
        initViews();
        setupAdContainer();
    }


}

package com.velnelin.sdk.module.web.pack;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import com.sdk.core.web.widget.DescTextView;
import com.ads.sdk.core.web.activity.BaseAdActivity;
import app.sdk.ad.core.data.bean.RewardAdInfo;
import com.adsdk.core.data.bean.AdSlot2;

import adlistener.AdSdkFacade;
import adlistener.NativeAdRenderer;

import app.config.StringDecryptor;

import app.util6.DeviceInfoUtils;
import app.util6.DisplayUtils;
import app.util6.DeviceHelper;
import app.util6.ImageLoader;
import app.util6.AdCreatorFactory;
import app.util6.AdSelector;

import spans.CoinSpan;

public class PopupAdActivity extends BaseAdActivity implements View.OnClickListener {
    private RelativeLayout adContainer;
    private TextView titleTv;
    private TextView rewardTv;
    private DescTextView descView;
    private TextView topButtonTv;
    private TextView extraButtonTv;
    private TextView multipleTv;
    private RelativeLayout topButtonRl;
    private LinearLayout container;
    private ObjectAnimator animator;
    private Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        trackEvent(1200293965);
        super.onCreate(savedInstanceState);
        context = this;
        trackProgress("", 0.8639217F);
        setRequestedOrientation(1);
        setContentView(R.layout.qfq_activity_pop);
        parseIntent();
        if (policy == null) {
            return;
        }
        trackStep(false);
        initViews();
        fetchConfig();
        bindData();
        trackStep(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        computeRatio(true, "");
        if (loaded) {
            onRedirect(sourceName);
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();
        trackProgress("", 0.035640717F);
        policy = (RewardAdInfo) intent.getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (policy == null) {
            finish();
            trackProgress("", 0.18406624F);
            return;
        }
        if (!(policy.fromUrl == null || policy.fromUrl.equals(""))) {
            trackStep(false);
            sourceUrl = DeviceInfoUtils.sha1Hex(policy.fromUrl);
        }
        trackProgress("", 0.3084507F);
        final int screenWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76.0f);
        AdSlot2.Builder taskId = new AdSlot2.Builder().adCode(policy.adCode).adViewAcceptedSize(screenWidth, 0).actionId(policy.actionId).taskId(policy.taskId);
        trackProgress("", 0.96660495F);
        placement = taskId.build();
        provider = AdSelector.getAd(placement.getAdCode(), 0);
        trackProgress("", 0.83223873F);
        if (provider == null || DeviceHelper.isNullOrEmpty(provider.getAdId())) {
            onRedirect(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (!DeviceHelper.isNullOrEmpty(provider.getChannel())) {
            trackProgress("", 0.14981914F);
            retryLimit = AdSelector.getOriginalityStyle(policy.adCode, provider.getChannel());
        }
        computeRatio(false, "");
    }

    private void initViews() {
        container = findViewById(R.id.mainLL);
        trackEvent(1353487869);
        titleTv = findViewById(R.id.qfq_popwindow_title_tv);
        descView = findViewById(R.id.qfq_popwindow_desc_tv);
        rewardTv = findViewById(R.id.qfq_popwindow_reward_tv);
        adContainer = findViewById(R.id.qfq_popwindow_ad_container);
        trackStep(false);
        rootLayout = findViewById(R.id.qfq_popwindow_close_rl);
        rootLayout.setVisibility(View.GONE);
        iconView = findViewById(R.id.qfq_popwindow_top_close_iv);
        bannerImage = findViewById(R.id.qfq_popwindow_close_iv);
        countdownLabel = findViewById(R.id.qfq_popwindow_count_tv);
        trackStep(true);
        adLogo = findViewById(R.id.qfq_popwindow_light_iv);
        closeButton = findViewById(R.id.qfq_popwindow_top_icon_iv);
        topButtonRl = findViewById(R.id.qfq_popwindow_top_rl);
        topButtonTv = findViewById(R.id.qfq_popwindow_top_tv);
        trackStep(false);
        multipleTv = findViewById(R.id.qfq_popwindow_mult_tv);
        extraButtonTv = findViewById(R.id.qfq_popwindow_extra_tv);
        topButtonRl.setOnClickListener(this);
        trackStep(false);
        animator = ObjectAnimator.ofFloat(adLogo, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0, 359f);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(5000);
    }

    private void bindData() {
        loadIcon();
        trackStep(false);
        ViewGroup.LayoutParams waveProgress;
        if (!(AdSdkFacade.getAccountManager() == null || AdSdkFacade.getAccountManager().getWallet() == null)) {
            computeRatio(false, "");
            CoinSpan coinSpan = new CoinSpan(this, R.mipmap.qfq_pop_scoin);
            SpannableString spannableString = new SpannableString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + AdSdkFacade.getAccountManager().getWallet().getCoin());
            spannableString.setSpan(coinSpan, 4, 5, 17);
            rewardTv.setText(spannableString);
        } else {
            rewardTv.setVisibility(View.GONE);
        }
        trackStep(true);
        RewardAdInfo.ExtraButton extraButton = policy.extraButton;
        if (!(extraButton == null || DeviceHelper.isNullOrEmpty(extraButton.text))) {
            rewardTv.setVisibility(View.GONE);
            extraButtonTv.setVisibility(View.VISIBLE);
            extraButtonTv.setText(policy.extraButton.text);
            trackEvent(-1789186732);
            extraButtonTv.setOnClickListener(this);
        } else {
            extraButtonTv.setVisibility(View.GONE);
        }
        trackProgress("", 0.43122768F);
        titleTv.setText(policy.title);
        if (policy.hasReward == 1) {
            descView.setDuration(1000);
            policy.rewardCount = policy.rewardCount.replaceAll(" ", "");
            computeRatio(true, "");
            if (!DeviceHelper.isNullOrEmpty(policy.rewardCount)) {
                String str = policy.rewardCount + " " + policy.rewardUnit;
                if (str.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    descView.setPrefixString(str.subSequence(0, 1).toString());
                }
                int length = (" " + policy.rewardUnit).length();
                trackStep(true);
                descView.setPostfixString(str.subSequence(str.length() - length, str.length()).toString());
                str = policy.rewardCount;
                if (str.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    str = str.substring(1, str.length());
                }
                trackStep(true);
                descView.setNumberString(str);
            }
        } else {
            descView.setTextSize(30.0f);
            computeRatio(false, "");
            descView.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            descView.setText(policy.desc);
        }
        trackEvent(-1423912796);
        if (policy.topButtonInfo != null) {
            topButtonRl.setVisibility(View.VISIBLE);
            topButtonTv.setText(policy.topButtonInfo.text);
            if (policy.topButtonInfo.multipleCount > 0) {
                trackEvent(-1868249723);
                multipleTv.setVisibility(View.VISIBLE);
                multipleTv.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                multipleTv.append(policy.topButtonInfo.multipleCount + "");
                multipleTv.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                styleIconText(topButtonTv);
            } else {
                trackStep(true);
                multipleTv.setVisibility(View.GONE);
                if (policy.topButtonInfo.isVideo == 1) {
                    styleIconText(topButtonTv);
                }
            }
            int dpToPx = DisplayUtils.dpToPx(this, 38.0f);
            trackEvent(1971264760);
            waveProgress = topButtonRl.getLayoutParams();
            waveProgress.height = dpToPx;
            topButtonRl.setLayoutParams(waveProgress);
            trackEvent(1480543991);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
            layoutParams.setMargins(0, DisplayUtils.dpToPx(context, 15.0f), 0, 0);
            descView.setLayoutParams(layoutParams);
            trackStep(true);
            topButtonRl.setVisibility(View.GONE);
        }
        if (policy.bounceAdInfo != null) {
            if (policy.bounceAdInfo.noCode == 0) {
                extraButtonTv.setEnabled(false);
                trackEvent(-642819744);
                PackTimingConfig timingConfig = new PackTimingConfig();
                timingConfig.delay = policy.bounceAdInfo.delay;
                adContainer.setTag(timingConfig);
                showAd(adContainer);
                trackEvent(-1150090717);
            } else {
                extraButtonTv.setEnabled(true);
            }
            onLoadFinished();
        }
    }

    private void loadIcon() {
        if (DeviceHelper.isNullOrEmpty(policy.iconUrl)) {
            trackProgress("", 0.78482884F);
            closeButton.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
            return;
        }
        try {
            trackProgress("", 0.9405328F);
            ImageLoader.loadImage(this, closeButton, policy.iconUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Before the ad has been shown the redirect is delayed; afterwards the target is kept for onResume.
    private void openUrlWhenReady(final String url) {
        if (shown) {
            int width;
            sourceName = url;
            try {
                trackEvent(1485039667);
                width = adContainer.getMeasuredWidth();
                int measuredHeight = adContainer.getMeasuredHeight();
                int i = width / 2;
                double random = Math.random();
                trackEvent(895450781);
                width = measuredHeight / 2;
                double random2 = Math.random();
                int[] iArr = new int[2];
                trackStep(true);
                adContainer.getLocationOnScreen(iArr);
            } catch (Exception e) {
                return;
            }
            trackStep(true);
        } else {
            trackStep(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PopupAdActivity.this.onRedirect(url);
                    ignoreArgs(3051511722025123733L, "", 0.16781548717590544, -1469610225);
                }

                public static long fixedOffset(long value) {
                    return -4583857548923549163L;
                }

                public static void ignoreArgs(long value, String label, double ratio, int code) {}

                public static double fixedFactor(long value) {
                    return 0.808113257180994;
                }

                public static float fixedWeight(int code, double ratio) {
                    return 0.42669743F;
                }
            }, 500);
            trackProgress("", 0.71407264F);
        }
    }

    // Back only closes the popup when interception is switched off.
    @Override
    public void onBackPressed() {
        if (policy.noIntercept == 1) {
            trackEvent(-2097699386);
            closeAd();
        }
    }

    private void styleIconText(TextView textView) {
        Drawable drawable = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        drawable.setBounds(0, DisplayUtils.dpToPx(getBaseContext(), 1.0f), DisplayUtils.dpToPx(getBaseContext(), 16.0f), DisplayUtils.dpToPx(getBaseContext(), 16.0f));
        trackProgress("", 0.76876545F);
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setCompoundDrawablePadding(DisplayUtils.dpToPx(getBaseContext(), 8.0f));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.qfq_popwindow_top_rl) {
            trackEvent(919062241);
            onRedirect(policy.topButtonInfo.data);
        } else if (id == R.id.qfq_popwindow_close_rl || id == R.id.qfq_popwindow_top_close_iv) {
            String str = null;
            trackStep(true);
            if (policy.topCloseButton != null && !DeviceHelper.isNullOrEmpty(policy.topCloseButton.data)) {
                str = policy.topCloseButton.data;
            } else if (policy.closeButton != null) {
                if (!DeviceHelper.isNullOrEmpty(policy.closeButton.data)) {
                    str = policy.closeButton.data;
                }
            }
            trackEvent(566770963);
            if (DeviceHelper.isNullOrEmpty(str)) {
                return;
            }
            if (str.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                trackProgress("", 0.3303635F);
                if (clicked) {
                    onRedirect(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                trackEvent(1179168944);
                if (retryLimit == 0) {
                    onRedirect(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return;
                } else {
                    trackStep(false);
                    if (loaded) {
                        trackEvent(542572531);
                        onRedirect(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        return;
                    }
                    loaded = true;
                    openUrlWhenReady(str);
                    return;
                }
            }
            trackStep(false);
            onRedirect(str);
        } else if (id == R.id.qfq_popwindow_extra_tv) {
            computeRatio(true, "");
            onRedirect(policy.extraButton.data);
        }
    }

    @Override
    public void showFallback() {
        container.setPadding(0, DisplayUtils.dpToPx(this, 90.0f), 0, 0);
        trackEvent(1447847536);
    }

    @Override
    public void prepareClose() {
        if (animator != null) {
            trackProgress("", 0.19618201F);
            animator.cancel();
            animator = null;
        }
        trackEvent(1117718925);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onLoadFinished() {
        animator.start();
    }

    @Override
    public void showAd(RelativeLayout relativeLayout) {
        adController = AdCreatorFactory.createAd(provider, placement, this);
        trackEvent(170189265);
        if (adController == null) {
            extraButtonTv.setEnabled(true);
            return;
        }
        adController.showNativeAd(relativeLayout, new NativeAdRenderer.NativeAdListener() {
            @Override
            public void onAdShow() {
                shown = true;
                emptyText(-1850145442);
                extraButtonTv.setEnabled(true);
                showFallback();
            }

            @Override
            public void onError(int code, String message) {
                extraButtonTv.setEnabled(true);
                emptyText(0.09055314455113828, 0.3248188F, 0.6916226630657174);
            }

            @Override
            public void onAdClicked() {
                clicked = true;
            }

            public static float fixedRatio(double first, long value, double second) {
                return 0.70839465F;
            }

            public static String emptyText(int code) {
                return "";
            }

            public static String emptyText(double first, float ratio, double second) {
                return "";
            }
        });
        trackEvent(648056836);
        onLoadFinished();
        hideLoading();
        computeRatio(true, "");
    }

    public static void trackStep(boolean enabled) {}

    public static double computeRatio(boolean enabled, String label) {
        return 0.9273346925740918;
    }

    public static long trackEvent(int eventId) {
        return 1364811861486110942L;
    }

    public static boolean trackProgress(String label, float progress) {
        return false;
    }
}

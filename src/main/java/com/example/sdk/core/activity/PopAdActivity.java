/*
 * Shows one popup ad with a close button that is locked behind a short countdown. onCreate reads
 * the ad code and a cache flag from the launching intent and sizes the ad to the screen
 * orientation. It then fetches the ad from AdManager2, binds the views and lets ChannelFactory
 * build an AdController that renders into the container. The countdown runs from launch and
 * restarts when the controller reports the ad as shown. For channel-styled ads that were not
 * clicked, closing takes two taps, and the first tap finishes at once only if the ad never showed.
 */
package com.example.sdk.core.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import lorveno.AdController;
import ads2.ChannelFactory;
import ads2.AdManager2;
import ads2.DisplayUtil;
import ads2.DeviceUtils2;
import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import com.scan.extraordinarymd.R;

import strings.StringDecoder;

public class PopAdActivity extends AppCompatActivity {
    /**
     * Set by showAdIn; the activity finishes if the factory returns no controller.
     */
    private AdController adView;
    /**
     * Filled by updateLayoutSize and used both in the slot config and as the container width.
     */
    private int adWidth;
    private int orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
    private RelativeLayout rootLayout;
    private boolean fromCache;
    private RelativeLayout adContainer;
    private TextView countText;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    private AdInfo adInfo;
    private AdSlotConfig adConfig;
    /**
     * Stays 0 unless the ad carries a channel, and 0 makes any enabled close tap finish at once.
     */
    private int channelCode;
    private String adCode;
    /**
     * Set by onAdShow; checkAdVisible closes the page while this is still false.
     */
    private boolean adShown = false;
    private CountDownTimer countDownTimer;
    /**
     * Marks that the first close tap has happened, so the next one finishes.
     */
    private boolean pendingClose;
    private boolean adClicked = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fade animation is set before super.onCreate so it applies to this activity's entry.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        isPortrait();
        loadAd();
        initViews();
        setupAd();
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void loadAd() {
        // A missing or empty ad code ends the activity before any ad lookup.
        adCode = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        fromCache = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
        if (DeviceUtils2.isNullOrEmpty(adCode)) {
            finish();
            return;
        }
        // Must precede the builder, because adViewAcceptedSize takes adWidth with height 0 and the
        // orientation chosen there.
        updateLayoutSize();
        adConfig = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();
        // An absent ad, or one with no id, closes the page.
        adInfo = AdManager2.getAd(adConfig.getAdCode(), 0);
        if (adInfo == null || DeviceUtils2.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!DeviceUtils2.isNullOrEmpty(adInfo.getChannel())) {
            channelCode = AdManager2.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        // Kept disabled until a countdown tick or finish enables it.
        closeLayout.setEnabled(false);
        closeIcon = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ads without a channel style, or already clicked, close on the first tap.
                if (channelCode == 0) {
                    finish();
                    return;
                }
                if (adClicked) {
                    finish();
                    return;
                }
                // The first click only checks the ad; a second click closes the page.
                if (!pendingClose) {
                    pendingClose = true;
                    checkAdVisible();
                    return;
                }
                finish();
                overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
            }
        });
        // Runs after the views are bound because it changes rootLayout and closeLayout.
        applyTranslucentTheme(fromCache);
    }

    private void updateLayoutSize() {
        if (isPortrait()) {
            // Example: with a 1080px-wide screen and dpToPx returning 228 for 76dp, the ad is
            // 852px wide; in landscape a 2340px screen with 141px for 47dp gives 1170 - 141 =
            // 1029px.
            adWidth = DisplayUtil.getScreenWidth(this) - DisplayUtil.dpToPx(this, 76.0F);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DisplayUtil.getScreenWidth(this) / 2 - DisplayUtil.dpToPx(this, 47.0F);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void applyTranslucentTheme(boolean fromCache) {
        if (fromCache) {
            // Cached launches get their own root background, the full translucent theme and a
            // black close drawable.
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
        lp.width = adWidth;
        adContainer.setLayoutParams(lp);
    }

    private void setupAd() {
        showAdIn(adContainer);
        // The width is applied after the controller has rendered into the container.
        updateContainerWidth();
    }

    public void showAdIn(RelativeLayout container) {
        adView = ChannelFactory.createChannelHandler(adInfo, adConfig, this);
        if (adView == null) {
            finish();
            return;
        }
        adView.show(container, new AdController.AdListener2() {
            @Override
            public void onAdShow() {
                // Showing the ad reveals the close area and restarts the 3-second lock.
                adShown = true;
                resetCountdown();
            }

            @Override
            public void onError(int code, String message) {
                // Errors only reveal the close area; tapping it still waits for the running
                // countdown.
                closeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }
        });
        // Starts the lock with the close area invisible, so it keeps its layout space.
        startCloseCountdown();
    }

    private CountDownTimer createCountdown(int seconds) {
        closeLayout.setEnabled(false);
        // One extra second so the last tick still shows a count.
        long totalTime = seconds > 0 ? (seconds + 1) * 1000L : 4000L;
        // Kept in the field so resetCountdown can cancel it before starting a new one.
        countDownTimer = new CountDownTimer(totalTime, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so 2998ms gives 2.
                int remainingSeconds = (int) millisUntilFinished / 1000;
                if (remainingSeconds > 0) {
                    countText.setText(String.valueOf(remainingSeconds));
                    closeIcon.setVisibility(View.GONE);
                } else {
                    closeIcon.setVisibility(View.VISIBLE);
                    countText.setText("");
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeLayout.setEnabled(true);
                closeIcon.setVisibility(View.VISIBLE);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    public void resetCountdown() {
        if (countDownTimer != null) {
            // Cancelling first stops two timers from updating the same views.
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        createCountdown(3).start();
    }

    private void startCloseCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        createCountdown(3).start();
    }

    private void checkAdVisible() {
        // An ad that never showed leaves nothing to check, so the first tap closes the page.
        if (!adShown) {
            finish();
            return;
        }
        try {
            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {
        }
    }
}

/*
 * Builds the end screen of a reward video ad from a portrait or horizontal layout chosen by name.
 * It also binds a click-tips view and a call-to-action view from that layout, and can show the
 * tips while the call-to-action pulses. The tips methods do nothing until bindViews finds the
 * click-tips view. showTipsForDuration posts a show, and later a hide, through ThreadHelper.
 */
package com.elravo.adn.huichuan.view.rewardvideo.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;

import com.elravo.adn.huichuan.data.AdData;
import com.elravo.sdk.util.ResourceHelper;
import com.elravo.sdk.util.ThreadHelper;

public class RewardEndView extends RewardVideoBaseView implements View.OnClickListener {

    public View clickTips;
    public View ctaView;

    public RewardEndView(Context context, @NonNull AdData adData) {
        super(context, adData);
    }

    @Override
    @NonNull
    public String getPortraitLayoutName() {
        return "noah_adn_rewardvideo_end_portrait_v2";
    }

    @Override
    @NonNull
    public String getHorizontalLayoutName() {
        return "noah_adn_rewardvideo_end_horizontal_v2";
    }

    @Override
    public void bindViews(Context context) {
        super.bindViews(context);

        // Both views are looked up by resource name, and a layout without the click-tips view
        // makes showTips and hideTips return early.
        clickTips = findViewById(ResourceHelper.getId(getContext(), "noah_click_tips"));
        if (clickTips != null) {
            clickTips.setOnClickListener(this);
        }
        ctaView = findViewById(ResourceHelper.getId(getContext(), "noah_reward_cta_click"));
    }

    public void showTips() {
        if (clickTips == null) {
            return;
        }
        clickTips.setVisibility(View.VISIBLE);
        startPulseAnimation(ctaView);
    }

    // Shows the tips after the delay, then hides them again after the duration.
    public void showTipsForDuration(long delay, final long duration) {

        ThreadHelper.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                showTips();
                // The hide delay counts from when the tips appear: with a delay of 500 and a
                // duration of 3000, the tips show at 500 ms and hide at about 3500 ms.
                scheduleHideTips(duration);
            }
        }, delay);
    }

    private void scheduleHideTips(long duration) {
        ThreadHelper.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                hideTips();
            }
        }, duration);
    }

    public void hideTips() {
        if (clickTips == null) {
            return;
        }
        clickTips.setVisibility(View.GONE);
        // Stops the pulse that showTips started, which would otherwise repeat without end.
        ctaView.clearAnimation();
    }

    public boolean isTipsShowing() {
        return clickTips != null && clickTips.getVisibility() == View.VISIBLE;
    }

    public void startPulseAnimation(View iconView) {
        AnimationSet animationSet = new AnimationSet(true);

        // Scales from 80% to full size around the view's center; REVERSE with INFINITE repeats
        // grows for 1000 ms, then shrinks for 1000 ms, looping until cleared.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.8f, 1.0f, 0.8f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setInterpolator(new BounceInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        animationSet.addAnimation(scaleAnimation);

        iconView.startAnimation(animationSet);
    }
}

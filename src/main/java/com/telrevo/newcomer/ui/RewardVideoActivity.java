/*
 * Shows the text from the "data" extra and spins a background image through one full turn over
 * 2000 ms. When the animation ends, the activity finishes itself. Back press and the back key are
 * swallowed, so the end of the spin is the way this screen closes.
 */
package com.telrevo.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import com.example.app.ui.base.BaseActivity;

import annotations.NullableMarker;

public class RewardVideoActivity extends BaseActivity {

    /**
     * 返回时，不可离开
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the spin cannot be cut short; other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        recordCheckinFlag(5308639441368457853L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    private RotateAnimation spinAnimation;

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Guards against a missing intent. A missing "data" extra leaves the text empty.
        if (intent != null) {
            recordCheckinFlag(-6283315612089892016L);
            String data = intent.getStringExtra("data");
            TextView textView = findViewById(R.id.tv_content);
            textView.setText(data);
        }
        recordCheckinFlag(7756047246097631948L);
        // Rotates about the view's centre through 0 to 360 degrees.
        spinAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // No repeat count is set, so the spin plays once and onAnimationEnd fires a single time.
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing here is the only exit from this screen; endToken just returns a fixed
                // value.
                finish();
                endToken();
            }

            public static long endToken() {
                return 381917325604406812L;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        markCheckin(0.2751956f, false, -523427184462735478L);
        View ivImage = findViewById(R.id.iv_anim_bg);
        ivImage.startAnimation(spinAnimation);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    /**
     * recordCheckinFlag and markCheckin return fixed values whatever their arguments are.
     */
    public static long recordCheckinFlag(long record) {
        return 8241075400383314383L;
    }

    public static int markCheckin(float record, boolean mark, long status) {
        return -577140709;
    }
}

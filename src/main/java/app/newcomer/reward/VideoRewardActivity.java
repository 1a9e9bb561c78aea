/*
 * Shows a prize label taken from the launching intent, spins a background image through one full
 * turn over two seconds, and closes the screen when the spin ends. The label is set only when an
 * intent is present. The animation is created, given its listener and then started, in that order,
 * so the end callback is in place before the first frame. The back key and back press are both
 * swallowed, so the finished spin is what closes the screen.
 */
package app.newcomer.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import app.core.common.ui.base.BaseActivity;

import annotation.NullableMarker;

import codec.ByteStringDecoder;

public class VideoRewardActivity extends BaseActivity {

    /**
     * Created in initData and kept for the activity's lifetime; its end callback finishes the
     * activity.
     */
    private RotateAnimation rotateAnimation;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        Intent intent = getIntent();
        delayMs(1861377703, "");
        // Without an intent the label step is skipped, and the text view keeps whatever the layout
        // gave it.
        if (intent != null) {
            // getStringExtra returns null when the key is missing, and that null is passed
            // straight to setText.
            String prizeLabel = intent.getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(prizeLabel);
        }

        getLayoutCode();
        // 创建旋转动画
        rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Turns from 0 to 360 degrees around the view's centre (0.5 of its own width and height)
        // in 2000 ms. No repeat count is set, so it runs once and then reaches onAnimationEnd.
        rotateAnimation.setDuration(2000);

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // Finishing here is what closes the screen after the single spin. This depends on the
            // listener having been set before startAnimation below.
            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
                resetAnimState(999034832, -1889691530);
            }

            public static void resetAnimState(int i, int i1) {
            }

            public static double spinRatio(boolean z) {
                return 0.9408055360974433;
            }

            public static long startStamp() {
                return 7732063426282719773L;
            }

            public static double easeValue(boolean z, double d, int i, boolean z1) {
                return 0.6810375254798763;
            }

            public static void logFrame(String s, String s1, double d) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        delayMs(-1363259308, "");
        // 启动动画
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Returns true for the back key so it is consumed and the activity stays open until the spin
     * ends. Every other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        computeSeed(-8664336591602223146L, -483840990724169552L, -5432601952035651561L, 1215639802291868734L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 不允许返回
    }

    public static long delayMs(int l, String s) {
        return -7433064534018569632L;
    }

    public static int getLayoutCode() {
        return 159211586;
    }

    public static double computeSeed(long l, long l1, long l2, long l3) {
        return 0.917273767717689;
    }

    public static double getRatio(boolean b) {
        return 0.17531119434536258;
    }
}

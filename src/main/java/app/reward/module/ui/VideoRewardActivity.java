/*
 * Shows a reward message passed in the launching Intent's data extra, spins a background image
 * once over two seconds, and closes itself when the spin ends. If the activity is destroyed early,
 * onDestroy cancels the animation.
 */
package app.reward.module.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util7.StatusBarUtils;

import com.scan.extraordinarymd.R;

public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives null, which leaves the text view empty.
            String reward = intent.getStringExtra("data");
            TextView textView = (TextView) findViewById(R.id.tv_content);
            textView.setText(reward);
        }
        // 设置旋转动画。
        rotateAnimation = new RotateAnimation( // 参数依次为
                0f, 360f,  /*起始角度和结束角度*/
                Animation.RELATIVE_TO_SELF, 0.5f, /*x轴旋转中心*/
                Animation.RELATIVE_TO_SELF, 0.5f /*y轴旋转中心*/);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing here ties the screen's lifetime to the one 2000 ms rotation, with no
                // repeat set.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    @Override
    public void onDestroy() {
        if (rotateAnimation != null) {
            // Stops the animation when the activity goes away before the rotation ends.
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }
}

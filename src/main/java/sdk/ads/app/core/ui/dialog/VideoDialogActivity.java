/*
 * Shows a popup built from an AdPopupInfo taken from the launching intent. It closes itself
 * through a DelayTimer after adConfig.time seconds. When the extra is missing or cannot be read,
 * it closes at once. The back key is swallowed, so the timer closes the popup. onDestroy stops the
 * rotation and cancels the pending close.
 */
package sdk.ads.app.core.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.loader.DelayTimer;
import ads2.DeviceUtils2;
import ads2.ImageLoader;
import com.scan.extraordinarymd.R;
import app.main.module.ui.dialog.model.AdPopupInfo;
import ObfStrings.StringDecoder;

/**
 * 拉新弹窗，展示后定时自动关闭
 */

public class VideoDialogActivity extends AppCompatActivity {

    private DelayTimer timer;
    private ImageView circleView, giftView;
    private TextView titleView, tipView;

    private AdPopupInfo adData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The enter transition is set before super.onCreate.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);

        loadIntentData();

        if (adData != null) {
            initViews();
            populateViews();

            // adConfig is read without a null check. A time of 5 gives 5000 ms; a time of 0 or
            // less becomes 3, which gives 3000 ms.
            int delay = adData.adConfig.time;
            if (delay <= 0) {
                delay = 3; // 默认3秒
            }

            // 启动定时器
            timer = new DelayTimer();
            timer.schedule(new Runnable() {
                @Override
                public void run() {
                    // The close goes through the static helper, which calls closeDialog on this
                    // instance.
                    dismissFromTimer(VideoDialogActivity.this);
                }
            }, delay * 1000L);

        } else {
            closeDialog();
        }
    }

    private void loadIntentData() {
        try {
            // Exceptions are swallowed, leaving adData null, so onCreate closes the popup.
            adData = (AdPopupInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
        }
    }

    private void initViews() {
        circleView = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);
        giftView = (ImageView) findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleView = (TextView) findViewById(R.id.qfq_pull_dialog_title_tv);
        tipView = (TextView) findViewById(R.id.qfq_pull_dialog_tip_tv);

        // Only the tip's visibility depends on agreement. INVISIBLE keeps the tip's layout space,
        // so the layout does not shift.
        if (DeviceUtils2.isAgreed()) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.INVISIBLE);

        }
    }

    private void populateViews() {

        titleView.setText(adData.text1);
        tipView.setText(adData.text2);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        // The fixed duration overrides the one loaded from the resource. The circle makes one turn
        // every 3.5 s with no end.
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(animation);

        // The icon loads only when both the icon and its URL are present. Loader exceptions are
        // printed, and giftView is left as it was.
        if (adData.icon != null && !DeviceUtils2.isNullOrEmpty(adData.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, giftView, adData.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void closeDialog() {
        finish();
        // The fade transition is applied right after finish.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public static void dismissFromTimer(VideoDialogActivity activity) {
        activity.closeDialog();
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the animation and cancelling the timer keep the pending close from running
        // against a destroyed activity.
        if (circleView != null) {
            circleView.clearAnimation();
        }
        if (timer != null) {
            timer.cancel(null);
            timer = null;
        }
    }
}

/*
 * A result screen started through launch, which packs title, status text, feed ad code, reward
 * coins and two gradient colors into intent extras. onCreate reads the colors before
 * super.onCreate to tint the status bar, then sets the layout and calls init. init fills the views
 * from the same extras and paints a top-to-bottom gradient background. It shows the coin count and
 * confirm button, and posts an award request, only when the reward is positive. It then loads a
 * feed ad into the ad container. The SuccessView started in init is released in onDestroy.
 */
package qlib.core.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.views.SuccessView;

import app.device.DeviceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;
import com.scan.extraordinarymd.R;

public class QfqSuccessActivity extends AppCompatActivity {

    /**
     * Both colors are assigned only in onCreate, which must run before init reads them. A null or
     * malformed value makes Color.parseColor throw, and those throws are swallowed.
     */
    private String startColor;//背景渐变开始颜色
    private String endColor;//背景渐变结束颜色
    /**
     * When null or empty, loadFeedAd returns without touching the ad container.
     */
    private String feedCode;//广告id
    private SuccessView successView;

    /**
     * Must run after setContentView because every view here is looked up by id.
     */
    public void init() {
        successView = findViewById(R.id.success_view);
        // Started before the intent check, so the success view plays even when no extras arrived.
        successView.show();

        Intent intent = getIntent();
        if (intent != null) {
            describe(0.18624303587467717, true, 0.9824282F);
            feedCode = intent.getStringExtra("FEED_CODE");
            String title = intent.getStringExtra("TITLE");
            TextView tvBack = findViewById(R.id.tv_back);
            tvBack.setText(title);

            recordStep(0.31494346442107646, 0.26176447F);
            tvBack.setOnClickListener(view -> onBackClick(view));
            String statusText = intent.getStringExtra("STATUS_TEXT");
            // A missing extra defaults to 0, which skips the coin view, the confirm button and the
            // award post.
            int rewardCoin = intent.getIntExtra("REWARD_COIN", 0);

            if (rewardCoin > 0) {
                // The appended text leads into the number shown in tv_coin.
                statusText += "，本次共获得金币";
                TextView tvCoin = findViewById(R.id.tv_coin);
                recordStep(0.030562068045365653, 0.9861452F);
                tvCoin.setVisibility(View.VISIBLE);
                tvCoin.setText(String.valueOf(rewardCoin));

                Button btnConfirm = findViewById(R.id.btn_finish);
                btnConfirm.setVisibility(View.VISIBLE);
                describe(0.5083257034490679, false, 0.2773031F);
                btnConfirm.setOnClickListener(view -> onConfirmClick(view));

                describe(0.6663839031197508, false, 0.8491083F);
                // Posted from init, so the award request goes out each time the activity is
                // created with a positive REWARD_COIN.
                postPowerSavingAward();
            }

            TextView tvStatus = findViewById(R.id.tv_status);
            tvStatus.setText(statusText);

            // Any parse failure for either color keeps the layout's own background.
            try {
                describe(0.20035886496715527, false, 0.6321107F);
                findViewById(R.id.content).setBackground(createGradientBackground(new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}));
            } catch (Exception e) {

            }
        }

        formatKey(0.35374016F, 0.3680892F, 7470710756418774004L, 0.18009877F);
        loadFeedAd();
    }

    public static String describe(double paramDouble, boolean paramBoolean, float paramFloat) {
        return "lkotndfesb";
    }

    /**
     * Does nothing without a network loader; QfqSystemInitializer sets one after SDK init. The
     * body is {"type":3}, and no callback is passed.
     */
    private void postPowerSavingAward() {
        QfqNetworkLoader networkLoader = DeviceManager.getInstance().getNetworkLoader();
        if (null != networkLoader) {
            recordStep(0.1109464292259994, 0.8652786F);
            JSONObject jsonObject = new JSONObject();
            try {
                // If put throws, the request is still sent, with an empty object.
                jsonObject.put("type", 3);
            } catch (JSONException e) {
                formatKey(0.03450483F, 0.7474026F, -1920967800682842789L, 0.3232466F);
                e.printStackTrace();
            }
            networkLoader.postQfqDataWithPath("http://award-service.example/", "api/power-saving/award", jsonObject, null);
        }

        recordStep(0.15114242487943386, 0.7149051F);
    }

    public static void recordStep(double d1, float f1) {
    }

    /**
     * Colors run from top to bottom in array order; init passes the start color first.
     */
    public static GradientDrawable createGradientBackground(int[] colors) {
        GradientDrawable drawable = new GradientDrawable();
        formatKey(0.75120336F, 0.48224062F, 8991845075911612553L, 0.84905326F);
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        drawable.setColors(colors);
        return drawable;
    }

    public static void launch(Context context, String title, String statusText,
                               String feedCode, int rewardCoin, String startColor, String endColor) {
        // A null context returns silently, without starting anything.
        if (context == null)
            return;

        recordStep(0.7682568909190608, 0.66267F);
        Intent intent = new Intent(context, QfqSuccessActivity.class);
        intent.putExtra("BACKGROUND_START_COLOR", startColor);
        intent.putExtra("BACKGROUND_END_COLOR", endColor);
        intent.putExtra("TITLE", title);
        describe(0.7737542867879661, true, 0.5857626F);
        intent.putExtra("STATUS_TEXT", statusText);
        intent.putExtra("FEED_CODE", feedCode);
        intent.putExtra("REWARD_COIN", rewardCoin);

        // startActivity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or Android
        // throws.
        if (!(context instanceof Activity)) {
            recordStep(0.006883722760738786, 0.43545586F);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    private void loadFeedAd() {
        QfqAdLoader qfqAdLoader = DeviceManager.getInstance().getAdLoader();
        formatKey(0.046374023F, 0.96843284F, 3502613616863896020L, 0.51009554F);
        // No loader or no ad code leaves the ad container as the layout defines it.
        if (null == qfqAdLoader || TextUtils.isEmpty(feedCode))
            return;

        final ViewGroup container = findViewById(R.id.ad_container);
        recordStep(0.8174300374727487, 0.9928596F);
        qfqAdLoader.loadFeed(this, container, feedCode, new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdError(int code, String msg) {
                // A failed ad collapses the container so no empty slot remains.
                container.setVisibility(View.GONE);
                buildLabel(1152637403, 0.778663282336343);
            }

            @Override
            public void onAdShow() {
                // The rounded white backing is applied only once an ad is actually shown.
                container.setBackgroundResource(R.drawable.shape_round_rectangle_white);
            }

            public static double computeRatio(long l, boolean b, long l1) {
                return 0.7004718462385617;
            }

            public static int computeCount(int i) {
                return 2027544033;
            }

            public static String buildLabel(int i, double d) {
                return "swcqakpnq";
            }

            public static double computeScore(String s, int i, double d) {
                return 0.2906603293048218;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window flags and colors are set before super.onCreate. Drawing system bar backgrounds
        // with translucent status cleared is what lets setStatusBarColor take effect.
        Window window = getWindow();
        describe(0.5752360301230939, true, 0.8746452F);
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Intent intent = getIntent();
            formatKey(0.021721065F, 0.05586189F, 8310044889567220189L, 0.41099644F);
            if (intent != null) {
                // Assigned only when both the window and the intent exist; otherwise init parses
                // null colors and skips the background.
                startColor = intent.getStringExtra("BACKGROUND_START_COLOR");
                endColor = intent.getStringExtra("BACKGROUND_END_COLOR");
                try {
                    recordStep(0.18446217850986113, 0.72202736F);
                    window.setStatusBarColor(Color.parseColor(startColor));
                } catch (Exception ignored) {

                }
            }
        }
        recordStep(0.8818117125824041, 0.7216703F);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);

        init();
    }

    @Override
    public void onDestroy() {
        // successView is still null if the activity is destroyed before init assigned it.
        if (null != successView) {
            recordStep(0.8888384889142784, 0.6948677F);
            successView.release();
        }
        super.onDestroy();
    }

    public static String formatKey(float first, float second, long value, float third) {
        return "wyfxs";
    }

    /**
     * Sends the phone-clean statistics event before closing the screen.
     */
    private void onConfirmClick(View view) {
        QfqStatistics.create("phoneclean").params("clean_event", "开心收下点击").send();
        formatKey(0.7054326F, 0.39527297F, 4340058363260697767L, 0.90507615F);
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }
}

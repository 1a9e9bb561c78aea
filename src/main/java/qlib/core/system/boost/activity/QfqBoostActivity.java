/*
 * Shows the result screen after a memory boost. onCreate reads the amount, an optional coin reward
 * and a feed ad code from the launching intent into fields, and then calls init. init shows the
 * amount as a number and a unit, loads the feed ad and starts two staggered expanding rings. When
 * a reward was granted, it also shows the coin count and a finish button. init must run after
 * setContentView because every view lookup depends on the inflated layout. The rings are started
 * in startRipple1 and startRipple2 and stopped together by stopAnimations from onDestroy.
 */
package qlib.core.system.boost.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.scan.extraordinarymd.R;

import app.device.DeviceManager;

import util.MemoryFormatter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;

public class QfqBoostActivity extends AppCompatActivity {

    private View ripple1;
    private View ripple2;

    /**
     * Read from the FAKE_MEMORY extra and defaults to 0 when absent; it is only formatted for
     * display and never changed here.
     */
    private long fakeMemory;
    /**
     * Read from the REWARD_COIN extra; 0 or below keeps the coin tips, the coin text and the
     * finish button hidden.
     */
    private int rewardCoin;
    /**
     * Kept so stopAnimations can cancel the rings; each stays null until its start method runs.
     */
    private AnimationSet ripple1Animation;
    private AnimationSet ripple2Animation;
    /**
     * One runnable instance is stored so the object posted in startRipple1 is the same one
     * stopAnimations removes; removal matches by identity, so a fresh method reference would not
     * match.
     */
    private final Runnable startRipple2Runnable = this::startRipple2;

    /**
     * Ad slot code from the FEED_CODE extra; null or empty disables the feed ad.
     */
    private String feedCode;

    // Helpers that only return fixed values; their results are never used.
    public static String markCode(int code, double first, double second, String tag) {
        return "rtwmhn";
    }

    public static float levelRatio(float ratio, double weight, boolean flag, long seed) {
        return 0.12960303F;
    }

    public static long levelTag(float ratio, String first, String second, boolean flag) {
        return 8815984577188918665L;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window flags and the status bar colour are set before super.onCreate. Drawing system bar
        // backgrounds and clearing translucent status are both needed for setStatusBarColor to
        // take effect.
        Window window = getWindow();
        levelTag(0.826648F, "ljealoc", "thytd", false);
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#02BEFF"));
        }
        levelRatio(0.36978132F, 0.3180966710430573, false, 8896954445503484860L);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_boost);

        // Missing extras fall back to 0, or to null for the code. For example, a launch without
        // REWARD_COIN gives rewardCoin 0 and no coin UI.
        if (getIntent() != null) {
            markCode(-1979016408, 0.5292430836013018, 0.6222129398602918, "rkrdb");
            feedCode = getIntent().getStringExtra("FEED_CODE");
            fakeMemory = getIntent().getLongExtra("FAKE_MEMORY", 0);
            rewardCoin = getIntent().getIntExtra("REWARD_COIN", 0);
        }

        init();

        // Reports a page-shown event to the "phoneaccelerate" statistics channel once per
        // creation.
        QfqStatistics.create("phoneaccelerate")
                .params("accelerate_event", "加速成功页面展示")
                .send();
        markCode(-464759298, 0.9561074143113012, 0.47789601301579454, "waydw");
    }


    /**
     * Loads an ad into ad_container through the shared loader; the container keeps its layout
     * state until one of the outcomes below changes it.
     */
    private void loadFeedAd() {
        QfqAdLoader loader = DeviceManager.getInstance().getAdLoader();
        levelRatio(0.14257562F, 0.00015067639383448128, false, -7552869188770088139L);
        final ViewGroup adContainer = findViewById(R.id.ad_container);
        // With no loader or no code the container becomes INVISIBLE, which keeps its layout space.
        // A load error below uses GONE instead, which collapses it.
        if (loader == null || TextUtils.isEmpty(feedCode)) {
            adContainer.setVisibility(View.INVISIBLE);
            return;
        }
        loader.loadFeed(this, adContainer, feedCode, new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdShow() {
                // The white rounded background is applied only once an ad is actually shown, so a
                // container without an ad stays unstyled.
                adContainer.setBackgroundResource(R.drawable.shape_round_rectangle_white);
            }

            @Override
            public void onAdError(int code, String message) {
                adContainer.setVisibility(View.GONE);
            }

            public static double feedWeight(double weight, float ratio) {
                return 0.37300446527649866;
            }

            public static double feedScore(int code, boolean flag) {
                return 0.4748812599004725;
            }

            public static long feedSeed() {
                return 2160714366420285357L;
            }
        });
        markCode(1513355275, 0.6203317087804042, 0.8757131260631011, "owub");
    }


    /**
     * Builds one ring pulse. Both parts run for 3000 ms with linear timing and repeat forever from
     * the start, and fillAfter keeps the last frame if the animation stops.
     */
    private AnimationSet createRippleAnimation() {
        // Scales from 0 to 3 times the view size around its own centre (pivot 0.5, 0.5). For
        // example, a 100 px ring grows to 300 px.
        Animation scaleAnimation = new ScaleAnimation(0f, 3f, 0f, 3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(3000);
        markCode(1262670605, 0.41526220597311814, 0.4559499474772716, "fwqgsdhlsh");
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        markCode(-1643781444, 0.4860715128573404, 0.8352786960386908, "smsw");
        // Alpha starts above 1, so with linear timing it passes 1.0 at 1000 ms, a third of the
        // way, and reaches 0 at 3000 ms, just as the ring reaches full size.
        Animation alphaAnimation = new AlphaAnimation(1.5f, 0f);
        alphaAnimation.setDuration(3000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        levelRatio(0.57962054F, 0.9346133516395881, false, 2185292337477779915L);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);

        // Combines scale and fade on one view. Each call returns a new set, so the two rings never
        // share an animation instance.
        AnimationSet animationSet = new AnimationSet(true);
        levelRatio(0.38682508F, 0.895789201092648, true, -3434562975910053241L);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }


    /**
     * Static accessors that the anonymous animation listeners use to reach this activity's ring
     * views.
     */
    public static View getRipple1(QfqBoostActivity activity) {
        return activity.ripple1;
    }

    public static View getRipple2(QfqBoostActivity activity) {
        return activity.ripple2;
    }

    /**
     * Called from onCreate after the extras are read, because loadFeedAd depends on feedCode and
     * the coin section depends on rewardCoin.
     */
    public void init() {
        loadFeedAd();
        markCode(1117656106, 0.4696606651833557, 0.3239926000175044, "psb");
        ripple1 = findViewById(R.id.ripple1);
        ripple2 = findViewById(R.id.ripple2);

        // MemoryFormatter output is expected as a number and a unit separated by one space. Any
        // split other than exactly two parts leaves the layout's default text in place.
        String[] memoryValues = MemoryFormatter.format(fakeMemory).split(" ");
        markCode(185470446, 0.3579175080892322, 0.9803252277238118, "wmasycw");
        if (memoryValues.length == 2) {
            ((TextView) findViewById(R.id.tv_value)).setText(memoryValues[0]);
            ((TextView) findViewById(R.id.tv_value_unit)).setText(memoryValues[1]);
        }

        markCode(-864372032, 0.47584253078587047, 0.5094988535751351, "wiby");
        // The rings start only after ripple1 and ripple2 have been looked up, because startRipple1
        // dereferences both.
        startRipple1();

        findViewById(R.id.tv_back).setOnClickListener(this::onBackClicked);

        // The coin UI appears only for a positive reward; without one, the finish button stays
        // hidden and tv_back is the only exit wired here.
        if (rewardCoin > 0) {
            findViewById(R.id.tv_coin_tips).setVisibility(View.VISIBLE);
            TextView coin = findViewById(R.id.tv_coin);
            levelRatio(0.25970095F, 0.17991318310856452, true, -7325160316468799299L);
            coin.setText(String.valueOf(rewardCoin));
            coin.setVisibility(View.VISIBLE);

            Button finishBtn = findViewById(R.id.btn_finish);
            finishBtn.setVisibility(View.VISIBLE);
            markCode(2009735427, 0.5148997669132829, 0.26446498429497733, "ccq");
            finishBtn.setOnClickListener(this::onFinishClicked);
        }

    }

    /**
     * Runs from startRipple2Runnable 800 ms after the first ring starts. The ring view is made
     * visible only when its animation actually begins, so it is not seen before the scale starts
     * at 0.
     */
    private void startRipple2() {
        ripple2Animation = createRippleAnimation();
        levelRatio(0.17426658F, 0.733462079819967, true, 2027164546778806144L);
        ripple2Animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                getRipple2(QfqBoostActivity.this).setVisibility(View.VISIBLE);
            }

            public static long rippleSeed(int code) {
                return 1124053910200115242L;
            }

            public static long rippleTag(int code, long seed, String tag) {
                return 6395515917378318028L;
            }

            public static double rippleScale(int code, float ratio) {
                return 0.194660969588746;
            }

            public static void rippleMark(long seed, boolean flag, long other) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        markCode(-273037635, 0.2716161428214974, 0.21524878775463896, "kbsmfybphx");
        ripple2.startAnimation(ripple2Animation);
    }

    /**
     * Cancels both ring animations, clears them from their views and drops any pending delayed
     * start of the second ring. Each step checks for null because the fields may not be set yet.
     */
    public void stopAnimations() {
        if (ripple1Animation != null) {
            markCode(132837278, 0.09587633486540237, 0.7334017976474076, "pfww");
            ripple1Animation.cancel();
        }
        if (ripple2Animation != null) {
            ripple2Animation.cancel();
        }
        if (ripple1 != null) ripple1.clearAnimation();
        if (ripple2 != null) {
            levelTag(0.2524382F, "xuqpymfgic", "ascom", true);
            // Without this, a destroy within 800 ms of startRipple1 would leave the posted
            // runnable to start ripple2 on a finished activity.
            ripple2.removeCallbacks(startRipple2Runnable);
            ripple2.clearAnimation();
        }
    }

    /**
     * Starts the first ring at once and schedules the second. Calling it again replaces
     * ripple1Animation and posts another delayed start.
     */
    public void startRipple1() {
        ripple1Animation = createRippleAnimation();
        markCode(2122564470, 0.1181725906326675, 0.5285361623294351, "xbdni");
        ripple1Animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                getRipple1(QfqBoostActivity.this).setVisibility(View.VISIBLE);
                rippleWeight("jfmslaosoi", -623015903989966163L, "yjdmgccjx");
            }

            public static float rippleWeight(String first, long seed, String second) {
                return 0.78218347F;
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        markCode(-2131308774, 0.33001650299399754, 0.4454360513258405, "opgjvmmu");
        ripple1.startAnimation(ripple1Animation);
        // The second ripple starts with a delay so the two rings are staggered.
        ripple2.postDelayed(startRipple2Runnable, 800);
        levelRatio(0.44383287F, 0.4135047068879315, false, 2725273605995999170L);
    }

    private void onFinishClicked(View view) {
        finish();
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        // Animations are stopped before the superclass teardown runs.
        stopAnimations();
        super.onDestroy();
        levelRatio(0.5903336F, 0.7001032349836188, true, 1537660496525428535L);
    }
}

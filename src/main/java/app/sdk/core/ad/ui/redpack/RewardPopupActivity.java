/*
 * Shows a portrait reward popup described by a serialized DialogInfo extra and can render an ad
 * inside it. onCreate runs parseIntent first, which builds the ad slot and ad parameters, then
 * initViews, loadAd and bindData. The ad callbacks set the inherited flags adShown and adClicked,
 * which decide what a close tap does. A close tap can also set adReady and store an action in
 * title, which onResume then runs. Buttons hand the action strings stored in DialogInfo to the
 * inherited handleAction.
 */
package app.sdk.core.ad.ui.redpack;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.sdk.ui.widget.AnimatedNumberView;
import com.adsdk.client.core.bean.AdSlotConfig;
import app.main.module.ui.dialog.model.DialogInfo;
import sdk.ads.app.core.ui.base.AdBaseActivity;
import com.scan.extraordinarymd.R;

import text.StringDecoder;

import spans.AdCallbacks;

import lorveno.AdController;
import lorveno.AdsSdk;

import ads2.AdManager2;
import ads2.ChannelFactory;
import ads2.DeviceParams;
import ads2.DeviceUtils2;
import ads2.DisplayUtil;
import ads2.ImageLoader;

public class RewardPopupActivity extends AdBaseActivity implements View.OnClickListener {

    private LinearLayout mainLayout;
    private TextView extraTextView;
    private TextView rewardTextView;
    private AnimatedNumberView descView;
    private TextView titleTextView;
    private RelativeLayout topLayout;
    private TextView topTextView;
    private TextView multiTextView;
    private RelativeLayout adContainer3;
    private Context context;
    private ObjectAnimator iconAnimator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the alpha fade is used as this activity appears.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        context = this;

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_pop);

        parseIntent();
        // parseIntent has already called finish when the extra is missing, so every view setup
        // that reads adSettings is skipped.
        if (adSettings == null) {
            return;
        }
        initViews();
        loadAd();
        bindData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // adReady is set by the first qualifying close tap, so after that, returning to this
        // activity runs the stored action in title.
        if (adReady) {
            handleAction(title);
        }
    }

    private void initViews() {
        mainLayout = findViewById(R.id.mainLL);
        titleTextView = findViewById(R.id.qfq_popwindow_title_tv);
        descView = findViewById(R.id.qfq_popwindow_desc_tv);
        rewardTextView = findViewById(R.id.qfq_popwindow_reward_tv);
        adContainer3 = findViewById(R.id.qfq_popwindow_ad_container);
        adContainer = findViewById(R.id.qfq_popwindow_close_rl);
        // The close container starts hidden and is not made visible anywhere in this class.
        adContainer.setVisibility(View.GONE);
        loadingView = findViewById(R.id.qfq_popwindow_top_close_iv);
        logoView = findViewById(R.id.qfq_popwindow_close_iv);
        skipTextView = findViewById(R.id.qfq_popwindow_count_tv);
        closeButton = findViewById(R.id.qfq_popwindow_light_iv);
        adImageView = findViewById(R.id.qfq_popwindow_top_icon_iv);
        topLayout = findViewById(R.id.qfq_popwindow_top_rl);
        topTextView = findViewById(R.id.qfq_popwindow_top_tv);
        multiTextView = findViewById(R.id.qfq_popwindow_mult_tv);
        extraTextView = findViewById(R.id.qfq_popwindow_extra_tv);

        topLayout.setOnClickListener(this);
        // Built here but started only by onAdRequested; it turns closeButton from 0 to 359 over
        // 5000 ms, repeating forever at a constant rate, on the property named by the decoded
        // constant.
        iconAnimator = ObjectAnimator.ofFloat(closeButton, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, 359f);
        iconAnimator.setRepeatCount(ValueAnimator.INFINITE);
        iconAnimator.setInterpolator(new LinearInterpolator());
        iconAnimator.setDuration(5000);
    }

    private void parseIntent() {
        Intent intent = getIntent();
        // adSettings is the popup's whole configuration, and every later step reads it.
        adSettings = (DialogInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adSettings == null) {
            finish();
            return;
        }
        if (adSettings.fromUrl != null && !adSettings.fromUrl.equals("")) {
            // adUnitId is set only when fromUrl is non-empty; otherwise it keeps whatever value it
            // already had.
            adUnitId = DeviceParams.md5Hex(adSettings.fromUrl);
        }
        // The ad may be as wide as the screen minus 76 dp; a height of 0 is passed as the accepted
        // height.
        int width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dpToPx(this, 76);
        adSlot = new AdSlotConfig.Builder()
                .adCode(adSettings.adCode).adViewAcceptedSize(width, 0)
                .actionId(adSettings.actionId).taskId(adSettings.taskId).build();

        adParams = AdManager2.getAd(adSlot.getAdCode(), 0);
        // With no usable ad parameters the decoded action is handled and setup stops here, but
        // adSettings stays non-null, so onCreate still goes on to initViews and bindData.
        if (adParams == null || DeviceUtils2.isNullOrEmpty(adParams.getAdId())) {
            handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!DeviceUtils2.isNullOrEmpty(adParams.getChannel())) {
            // The originality style sets elapsedSeconds; when it is 0, a close tap skips the
            // two-step close path in onClick.
            elapsedSeconds = AdManager2.getOriginalityStyle(adSettings.adCode, adParams.getChannel());
        }
    }


    private void bindData() {
        loadIcon();
        if (AdsSdk.getController() != null && AdsSdk.getController().getManager() != null) {
            // Text is a decoded prefix followed by the current coin balance from the SDK manager.
            String ad_title_coins = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdsSdk.getController().getManager().getCoin();
            AdCallbacks span = new AdCallbacks(
                    this, R.mipmap.qfq_pop_scoin);
            SpannableString spannableString = new SpannableString(ad_title_coins);
            // An image span replaces the fifth character (index 4), so the text needs at least
            // five characters, or setSpan throws IndexOutOfBoundsException.
            spannableString.setSpan(span, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardTextView.setText(spannableString);
        } else {
            rewardTextView.setVisibility(View.GONE);
        }
        // An extra button with text takes the place of the coin line, so both are never visible
        // together.
        if (adSettings.extraButton != null && !DeviceUtils2.isNullOrEmpty(adSettings.extraButton.text)) {
            rewardTextView.setVisibility(View.GONE);
            extraTextView.setVisibility(View.VISIBLE);
            extraTextView.setText(adSettings.extraButton.text);
            extraTextView.setOnClickListener(this);
        } else {
            extraTextView.setVisibility(View.GONE);
        }
        titleTextView.setText(adSettings.title);
        if (adSettings.hasReward == 1) {
            descView.setDuration(1000);
            // rewardCount must be non-null here; spaces are removed before its emptiness is
            // checked.
            adSettings.rewardCount = adSettings.rewardCount.replaceAll(" ", "");
            if (!DeviceUtils2.isNullOrEmpty(adSettings.rewardCount)) {
                // With rewardCount "50" and rewardUnit "coins", reword is "50 coins".
                String reword = adSettings.rewardCount + " " + adSettings.rewardUnit;
                if (reword.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    descView.setPrefixString(reword.subSequence(0, 1).toString());
                }
                // The postfix is the last characters of reword, as many as the space plus the
                // unit: for "50 coins" lenth is 6 and the postfix is " coins".
                int lenth = (" " + adSettings.rewardUnit).length();
                descView.setPostfixString(reword.subSequence(reword.length() - lenth, reword.length()).toString());
                String num = adSettings.rewardCount;
                // The same decoded constant is tested here as above, so a leading marker shown as
                // the prefix is also removed from the animated number.
                if (num.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    num = num.substring(1, num.length());
                }
                descView.setNumberString(num);

            }
        } else {
            descView.setTextSize(30f);
            descView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            descView.setText(adSettings.desc);
        }
        if (adSettings.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topTextView.setText(adSettings.topButtonInfo.text);
            // A positive multiple count shows the multiplier text and always adds the video icon;
            // otherwise the icon appears only when isVideo is 1.
            if (adSettings.topButtonInfo.multipleCount > 0) {
                multiTextView.setVisibility(View.VISIBLE);
                multiTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + adSettings.topButtonInfo.multipleCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                setVideoIcon(topTextView);
            } else {
                multiTextView.setVisibility(View.GONE);
                if (adSettings.topButtonInfo.isVideo == 1) {
                    setVideoIcon(topTextView);
                }
            }

            // The top button is forced to 38 dp high whatever the layout file sets.
            int h_dpi = DisplayUtil.dpToPx(this, 38f);
            ViewGroup.LayoutParams layoutParams = topLayout.getLayoutParams();
            layoutParams.height = h_dpi;
            topLayout.setLayoutParams(layoutParams);

        } else {
            // With no top button, the description gets a 15 dp top margin and the top area is
            // hidden.
            RelativeLayout.LayoutParams vl = (RelativeLayout.LayoutParams) descView.getLayoutParams();
            vl.setMargins(0, DisplayUtil.dpToPx(context, 15), 0, 0);
            descView.setLayoutParams(vl);
            topLayout.setVisibility(View.GONE);
        }
        if (adSettings.bounceAdInfo != null) {
            // When noCode is 0 an ad is rendered, and the extra button stays disabled until the ad
            // shows, fails, or no controller can be created.
            if (adSettings.bounceAdInfo.noCode == 0) {
                extraTextView.setEnabled(false);
                BounceAdConfig adsConfig = new BounceAdConfig();
                adsConfig.delay = adSettings.bounceAdInfo.delay;
                adContainer3.setTag(adsConfig);
                showAd(adContainer3);
            } else {
                extraTextView.setEnabled(true);
            }
            // Starts the rotating light whenever bounce-ad info exists, even if no ad is rendered.
            onAdRequested();
        }

    }

    private void setVideoIcon(TextView tv) {
        Drawable drawable_video = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        // setCompoundDrawables uses the drawable's own bounds: left 0, top 1 dp, right 16 dp,
        // bottom 16 dp, so the icon is 16 dp wide and 15 dp tall, shifted down 1 dp.
        drawable_video.setBounds(0, DisplayUtil.dpToPx(getBaseContext(), 1), DisplayUtil.dpToPx(getBaseContext(), 16), DisplayUtil.dpToPx(getBaseContext(), 16));
        tv.setCompoundDrawables(drawable_video, null, null, null);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setCompoundDrawablePadding(DisplayUtil.dpToPx(getBaseContext(), 8));
    }

    private void loadIcon() {
        if (!DeviceUtils2.isNullOrEmpty(adSettings.iconUrl)) {
            // A failure while loading the remote icon is only printed, and the image view keeps
            // its current content.
            try {
                ImageLoader.loadImage(this, adImageView, adSettings.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            adImageView.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }

    }

    @Override
    public void onClick(View v) {
        String action = null;
        int id = v.getId();
        if (id == R.id.qfq_popwindow_top_rl) {
            // The top layout is visible only when topButtonInfo is set, which keeps this
            // dereference non-null for taps that come through it.
            handleAction(adSettings.topButtonInfo.data);
        } else if (id == R.id.qfq_popwindow_close_rl || id == R.id.qfq_popwindow_top_close_iv) {
            // The top close button's action takes priority over the regular close button's action;
            // if neither has data, the tap does nothing.
            if (adSettings.topCloseButton != null && !DeviceUtils2.isNullOrEmpty(adSettings.topCloseButton.data)) {
                action = adSettings.topCloseButton.data;
            } else if (adSettings.closeButton != null && !DeviceUtils2.isNullOrEmpty(adSettings.closeButton.data)) {
                action = adSettings.closeButton.data;
            }
            if (!DeviceUtils2.isNullOrEmpty(action)) {
                // Only this decoded action goes through the two-step close; any other action runs
                // at once.
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (adClicked) {
                        handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // With the ad already clicked, or elapsedSeconds 0, the decoded action
                        // runs on the first tap.
                        if (elapsedSeconds == 0) {
                            handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            // Otherwise the first tap only sets adReady and defers through
                            // handleAutoClose, and a later tap runs the decoded action directly.
                            if (!adReady) {
                                adReady = true;
                                handleAutoClose(action);
                            } else {
                                handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                } else {
                    handleAction(action);
                }
            }
        } else if (id == R.id.qfq_popwindow_extra_tv) {
            // This listener is registered only when extraButton has text, so extraButton is
            // non-null here.
            handleAction(adSettings.extraButton.data);
        }
    }

    // Before the ad is shown the action runs after a short delay; otherwise it is kept and run in onResume.
    private void handleAutoClose(final String action) {
        // adShown is set only by the ad's onAdShow callback.
        if (!adShown) {
            // A Handler built without arguments uses the current thread's looper, so the action
            // runs on the UI thread 500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleAction(action);
                }
            }, 500);
        } else {
            title = action;
            try {
                // The measured centre and screen position are not used further.
                int width = adContainer3.getMeasuredWidth();
                int height = adContainer3.getMeasuredHeight();
                int centerX = width / 2;
                Math.random();
                int centerY = height / 2;
                Math.random();
                int[] location = new int[2];
                adContainer3.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showAd(RelativeLayout container) {
        // A null controller means no channel handler could be made for these parameters; the extra
        // button is then enabled so it is not left disabled.
        adController = ChannelFactory.createChannelHandler(adParams, adSlot,
                this);
        if (adController == null) {
            extraTextView.setEnabled(true);
            return;
        }
        adController.render(container, new AdController.AdListener2() {
            @Override
            public void onAdClicked() {
                // Once set, later close taps no longer take the deferred path.
                adClicked = true;
            }

            @Override
            public void onAdShow() {
                adShown = true;
                extraTextView.setEnabled(true);
                // Adds 90 dp of top padding to the main layout once the ad is visible.
                onAdFinished();
            }

            @Override
            public void onError(int errorCode, String message) {
                // Only re-enables the extra button; no other state changes on an ad error.
                extraTextView.setEnabled(true);
            }
        });
        onAdRequested();
        onAdPrepare();
    }

    @Override
    public void onAdRequested() {
        // ObjectAnimator.start on an animator that is already running starts it over from the
        // beginning; bindData and showAd can both reach this.
        iconAnimator.start();
    }

    @Override
    public void onBeforeClose() {
        if (iconAnimator != null) {
            iconAnimator.cancel();
            // onAdRequested dereferences this field without a null check, so it must not run after
            // this method.
            iconAnimator = null;
        }
    }

    @Override
    public void onAdPrepare() {

    }

    @Override
    public void onAdFinished() {
        mainLayout.setPadding(0,DisplayUtil.dpToPx(this,90),0,0);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so Back closes the popup only when noIntercept is 1
        // and otherwise does nothing.
        if (adSettings.noIntercept == 1) {
            closeAd();
        }
    }
}

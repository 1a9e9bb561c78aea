package quavevia.tnji0.wavrvv5.ggnkevat1.web;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import com.sdk.core.web.widget.DescTextView;
import com.ads.sdk.core.web.activity.BaseAdActivity;
import app.sdk.ad.core.data.bean.RewardAdInfo;
import com.adsdk.core.data.bean.AdSlot2;

import adlistener.AdSdkFacade;

import app.config.StringDecryptor;

import app.util6.DeviceInfoUtils;
import app.util6.DisplayUtils;
import app.util6.DeviceHelper;
import app.util6.ImageLoader;
import app.util6.AdSelector;

import app.span.CoinSpan;

public class PopWindowActivity extends BaseAdActivity implements View.OnClickListener{

    private TextView titleView;
    private TextView rewardView;
    private DescTextView descView;
    private RelativeLayout adContainer;
    private RelativeLayout topLayout;
    private TextView topButtonView;
    private TextView multipleView;
    private TextView extraButtonView;
    private ImageView videoIcon;
    private ObjectAnimator animator;
    private Context context;


    private void countdownHold(String url){
        if(!adReady){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRedirect(url);
                }
            },500);
        }else{
            sourceName = url;
            try{
                int width = adContainer.getMeasuredWidth();
                int height = adContainer.getMeasuredHeight();
                int halfWidth = width/2;
                Math.random();
                int halfHeight = height/2;
                Math.random();
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            }catch (Exception ignored){

            }
        }

    }

    private void readIntent(){
        Intent intent = getIntent();
        policy = (RewardAdInfo) intent.getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if(policy == null){
            finish();
            return;
        }
        if(policy.fromUrl !=  null && !policy.fromUrl.equals("")){
            adSlotId = DeviceInfoUtils.sha1Hex(policy.fromUrl);
        }
        //父容器的宽度
        int parentW = DisplayUtils.getScreenWidth(this)- DisplayUtils.dpToPx(this, 76);
        AdSlot2.Builder build = new AdSlot2.Builder();
        build.adCode(policy.adCode)
                .adViewAcceptedSize(parentW,0);
        placement = build.build();
        provider = AdSelector.getAd(placement.getAdCode(), 0);
        if(provider == null || DeviceHelper.isNullOrEmpty(provider.getAdId())){
            onRedirect(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }else{
            if(!DeviceHelper.isNullOrEmpty(provider.getChannel())){
                retryLimit = AdSelector.getOriginalityStyle(policy.adCode, provider.getChannel());
            }
        }
    }

    private void bindContent(){
        //加载icon
        loadIcon();
        if(!DeviceHelper.isNullOrEmpty(policy.coinDesc)){
            CoinSpan span = new CoinSpan(this, R.mipmap.qfq_pop_scoin);
            SpannableString spannable = new SpannableString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})+policy.coinDesc);
            spannable.setSpan(span, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardView.setText(spannable);
        }else if(AdSdkFacade.getAccountManager() == null || AdSdkFacade.getAccountManager().getUserInfo() == null){
            rewardView.setVisibility(View.GONE);
        }else{
            CoinSpan span = new CoinSpan(this, R.mipmap.qfq_pop_scoin);
            SpannableString spannable = new SpannableString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})+AdSdkFacade.getAccountManager().getUserInfo().getCoin());
            spannable.setSpan(span, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardView.setText(spannable);
        }
        if(policy.extraButton != null && !DeviceHelper.isNullOrEmpty(policy.extraButton.text)){
            rewardView.setVisibility(View.GONE);
            extraButtonView.setVisibility(View.VISIBLE);
            extraButtonView.setText(policy.extraButton.text);
            extraButtonView.setOnClickListener(this);
        }else{
            extraButtonView.setVisibility(View.GONE);
        }
        if(policy.topCloseButton != null){
            rootLayout.setVisibility(View.GONE);
            iconView.setOnClickListener(this);
        }else{
            iconView.setVisibility(View.GONE);
            rootLayout.setOnClickListener(this);

        }

        titleView.setText(policy.title);
        if(policy.hasReward ==  1){
            descView.setDuration(1000l);
            policy.rewardCount = policy.rewardCount.replaceAll(" ", "");
            if(!DeviceHelper.isNullOrEmpty(policy.rewardCount)){
                String content = policy.rewardCount+" "+policy.rewardUnit;
                if(content.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                    descView.setPrefixString(content.subSequence(0,1).toString());
                }
                int len = (" "+policy.rewardUnit).length();
                descView.setPostfixString(content.subSequence(content.length() - len, content.length()).toString());
                String str = policy.rewardCount;
                if(str.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                    str = str.substring(1,str.length());
                }
                descView.setNumberString(str);
            }
        }else{
            descView.setTextSize(30);
            descView.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            descView.setText(policy.desc);
        }
        if(policy.topButtonInfo != null){
            topLayout.setVisibility(View.VISIBLE);
            topButtonView.setText(policy.topButtonInfo.text);
            if(policy.topButtonInfo.multipleCount > 0){
                multipleView.setVisibility(View.VISIBLE);
                multipleView.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{})+policy.topButtonInfo.multipleCount+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                videoIcon.setVisibility(View.VISIBLE);
            }else{
                multipleView.setVisibility(View.GONE);
                if(policy.topButtonInfo.isVideo > 0){
                    videoIcon.setVisibility(View.VISIBLE);
                }else{
                    videoIcon.setVisibility(View.GONE);
                }
            }
            int h = DisplayUtils.dpToPx(this, 38);
            ViewGroup.LayoutParams layoutParams = topLayout.getLayoutParams();
            layoutParams.height = h;
            topLayout.setLayoutParams(layoutParams);
        }else{
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) descView.getLayoutParams();
            params.setMargins(0, DisplayUtils.dpToPx(context, 15),0,0);
            descView.setLayoutParams(params);
            topLayout.setVisibility(View.GONE);
        }
        showAd(adContainer);
    }

    private void loadIcon(){
        if(!DeviceHelper.isNullOrEmpty(policy.iconUrl)){
            try{
                ImageLoader.loadImage(this,closeButton,policy.iconUrl);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            closeButton.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }

    private CountDownTimer startCountDown(int count){
        rootLayout.setEnabled(false);
        long c = 3*1000+1000l;
        if(count > 0){
            c = (count+1)*1000L;
        }
        countDownTimer = new CountDownTimer(c,1000l) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(policy.topCloseButton == null){
                    int c = (int)millisUntilFinished/1000;
                    if(c > 0){
                        countdownLabel.setText(c+"");
                        bannerImage.setVisibility(View.GONE);
                    }else{
                        countdownLabel.setText("");
                        bannerImage.setVisibility(View.VISIBLE);
                        rootLayout.setEnabled(true);
                    }
                }

            }

            @Override
            public void onFinish() {
                if(policy.topCloseButton == null){
                    countdownLabel.setText("");
                    bannerImage.setVisibility(View.VISIBLE);
                    rootLayout.setEnabled(true);
                    rootLayout.setVisibility(View.VISIBLE);
                }else{
                    iconView.setVisibility(View.VISIBLE);
                }

            }
        };
        return countDownTimer;
    }

    @Override
    public void onBackPressed() {
        if(policy.noIntercept == 1){
            //面板没有开启拦截，可以直接关闭
            closeAd();
        }
    }

    private void findViews(){
        titleView = findViewById(R.id.qfq_popwindow_title_tv);
        descView = findViewById(R.id.qfq_popwindow_desc_tv);
        rewardView = findViewById(R.id.qfq_popwindow_reward_tv);
        adContainer = findViewById(R.id.qfq_popwindow_ad_container);
        rootLayout = findViewById(R.id.qfq_popwindow_close_rl);
        rootLayout.setEnabled(false);
        iconView = findViewById(R.id.qfq_popwindow_top_close_iv);
        bannerImage = findViewById(R.id.qfq_popwindow_close_iv);
        countdownLabel = findViewById(R.id.qfq_popwindow_count_tv);
        adLogo = findViewById(R.id.qfq_popwindow_light_iv);
        closeButton = findViewById(R.id.qfq_popwindow_top_icon_iv);
        topLayout = findViewById(R.id.qfq_popwindow_top_rl);
        topButtonView = findViewById(R.id.qfq_popwindow_top_tv);
        multipleView = findViewById(R.id.qfq_popwindow_mult_tv);
        extraButtonView = findViewById(R.id.qfq_popwindow_extra_tv);
        videoIcon = findViewById(R.id.qfq_popwindow_top_video_iv);
        topLayout.setOnClickListener(this);
        animator = ObjectAnimator.ofFloat(adLogo, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new float[]{0,359f});
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(5000l);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        context  = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_popwindow);
        readIntent();
        if(policy == null){
            return;
        }
        findViews();
        fetchConfig();
        bindContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(loaded){
            onRedirect(sourceName);
        }
    }

    @Override
    public void hideLoading() {
        rootLayout.setVisibility(View.INVISIBLE);
        if(policy.closeButton != null){
            //自定义关闭按钮
            if(policy.closeButton.time > 0){
                //有倒计时
                startCountDown(policy.closeButton.time).start();
            }else{
                //没有倒计时
                rootLayout.setVisibility(View.VISIBLE);
                rootLayout.setEnabled(true);
            }
        }else{
            startCountDown(3).start();
        }
    }

    @Override
    public void showFallback() {
        if(policy.topCloseButton != null){
            //使用顶部默认的关闭按钮
            iconView.setVisibility(View.INVISIBLE);
            if(countDownTimer != null){
                countDownTimer.cancel();
            }

            if(policy.topCloseButton.time > 0){
                startCountDown(policy.topCloseButton.time).start();
            }else{
                //没有倒计时
                iconView.setVisibility(View.VISIBLE);
                rootLayout.setEnabled(true);
            }
        }else{
            //使用底部自定义的关闭按钮
            if(policy.closeButton.visible == 1){
                rootLayout.setVisibility(View.VISIBLE);
                if(countDownTimer != null){
                    countDownTimer.cancel();
                }
                if(policy.closeButton.time > 0){
                    startCountDown(policy.closeButton.time).start();
                }else{
                    //没有倒计时
                    rootLayout.setEnabled(true);
                }
            }else{
                //隐藏关闭按钮
                rootLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void prepareClose() {
        if(animator != null){
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onLoadFinished() {
        if(animator != null){
            animator.start();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        String url = null;
        if(id == R.id.qfq_popwindow_top_rl){
            onRedirect(policy.topButtonInfo.data);
        }else if(id == R.id.qfq_popwindow_close_rl || id ==  R.id.qfq_popwindow_top_close_iv){
            if(policy.topCloseButton != null && !DeviceHelper.isNullOrEmpty(policy.topCloseButton.data)){
                url = policy.topCloseButton.data;
            }else if(policy.closeButton != null && !DeviceHelper.isNullOrEmpty(policy.closeButton.data)){
                url = policy.closeButton.data;
            }
            if(!DeviceHelper.isNullOrEmpty(url)){
                if(url.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                    //自己关闭,需要调用广告方法完成
                    if(clicked){
                        onRedirect(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }else{
                        if(retryLimit == 0){
                            onRedirect(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }else{
                            if(!loaded){
                                loaded = true;
                                countdownHold(url);
                            }else{
                                onRedirect(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }

                        }

                    }
                }else{
                    onRedirect(url);
                }
            }

        }else if(id == R.id.qfq_popwindow_extra_tv){
            onRedirect(policy.extraButton.data);
        }
    }
}

/*
 * Shows a full-screen ad page for an ad code taken from the launching intent. onCreate sizes the
 * views, builds a slot request and looks up its ad configuration, then asks for a native ad
 * controller to fill the ad container. The page finishes when no configuration or controller is
 * available. A four-second countdown, started when the ad reports shown or failed, keeps the close
 * button disabled until it runs out. Tapping close finishes with a fade, and tapping the get
 * button finishes one second later.
 */
package com.example.sdk.core.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import lorveno.AdController;
import ads2.AdManager2;
import ads2.DisplayUtil;
import com.scan.extraordinarymd.R;
import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import sdk.ads.app.core.ui.base.FixedOrientationActivity;

import strings.StringDecoder;

public class PageAdActivity extends FixedOrientationActivity implements View.OnClickListener {


	private FrameLayout adIvLayout;
	
	private RelativeLayout redpackLayout;

	private TextView adDownTv;

	private ImageView adIv;

	private TextView adContentTv;

	private ImageView adGetIv;

	private ImageView defaultIv;

	private RelativeLayout closeLayout;

	private ImageView countdownIv;

	private TextView countDownTv;

	private Context context = this;
	/**
	 * Both are set by loadAd and read by showAd and createNativeAd; adConfig stays null when the
	 * lookup finds nothing.
	 */
	public AdSlotConfig adRequest;
	public AdInfo adConfig;
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Called before super.onCreate so the fade applies to this page's entry.
		overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qfq_activity_page_ad_layout);

		initViews();
		String adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// loadAd must run first because showAd reads adRequest; finish() only schedules closing,
		// so showAd still runs after a failed lookup.
		loadAd(adCode);
		showAd(adIvLayout);
	}

	/**
	 * Left empty so back presses are ignored and the page leaves only through its buttons or an
	 * internal finish.
	 */
	@Override
	public void onBackPressed() {

	}

	private void initViews() {
		redpackLayout = findViewById(R.id.redpackRl);
		adDownTv = findViewById(R.id.adDownTv);
		adIv = findViewById(R.id.adIv);
		adIvLayout = findViewById(R.id.adIvLayout);
		adContentTv = findViewById(R.id.adContent);
		adGetIv = findViewById(R.id.adGet);

		defaultIv  = findViewById(R.id.adDefaultIv);
		closeLayout = findViewById(R.id.closeBtnRl);
		countdownIv = findViewById(R.id.countdownIv);
		countDownTv = findViewById(R.id.countDownTv);
		adGetIv.setOnClickListener(this);
		closeLayout.setOnClickListener(this);
		// Stays disabled until the countdown reaches zero.
		closeLayout.setEnabled(false);
		ViewGroup.LayoutParams layoutParams = redpackLayout.getLayoutParams();
		// On a 1080 px wide screen this gives 878 px wide and 1108 px high.
		layoutParams.width= (int) (DisplayUtil.getScreenWidth(this)*0.8133333333333334);
		layoutParams.height= (int) (layoutParams.width*1.2622950819672132);
		redpackLayout.setLayoutParams(layoutParams);


		ViewGroup.LayoutParams adIvlayoutParams = adIv.getLayoutParams();
		adIvlayoutParams.width = (int) (DisplayUtil.getScreenWidth(this)*0.7173333333333334);
		// Height is taken from the container width above, so on 1080 px: 774 px wide and 473 px
		// high.
		adIvlayoutParams.height= (int) (layoutParams.width*0.5390334572490706);
		adIv.setLayoutParams(adIvlayoutParams);
		startGetAnim();
	}

	private void startGetAnim() {
		// The cast holds only while this resource is an animation list; the animation starts after
		// it is attached to the view.
		AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
		adGetIv.setImageDrawable(animationDrawable);
		animationDrawable.start();

	}

	private void showAd(ViewGroup contentView) {
		ViewGroup viewGroup = contentView;
		AdController ad = createNativeAd(adRequest);

		if (ad == null) {
			finish();
			return;
		}
		ad.show(viewGroup, new AdController.AdListener2() {
			@Override
			public void onAdShow() {
				// Starting the timer on both show and error means the close button unlocks either
				// way.
				getCountDownTimer(PageAdActivity.this).start();
			}

			@Override
			public void onAdClicked() {

			}

			@Override
			public void onError(int code, String message) {
					getCountDownTimer(PageAdActivity.this).start();
			}
		});
	}

	private void finishAfterDelay() {

		// The measured size and screen position are read but not used; any exception returns
		// early, yet the finally block still posts the delayed finish.
		try{
			int width = adIvLayout.getMeasuredWidth();
			int height = adIvLayout.getMeasuredHeight();
			int[] t = new int[2];
			adIvLayout.getLocationOnScreen(t);

		} catch (Exception e) {
			return;
		} finally {
			// the page is closed one second later in every case
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			}, 1000);
		}
	}

	
	private AdController createNativeAd(AdSlotConfig request) {

		if (adConfig!=null){
			adConfig.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		// no native ad is created for any channel
		return null;
	}

	private void loadAd(String adCode) {

		// For example, a 1080 px screen at density 3 gives 1080 - 330 = 750 px; height 0 is
		// passed.
		int adWidth = DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(context, 110);

		adRequest = new AdSlotConfig.Builder()
				.adCode(adCode)
				.adViewAcceptedSize(adWidth, 0)
				.build();

		adConfig = AdManager2.getAd(adRequest.getAdCode(), 0);

		if (adConfig == null) {
			finish();
			return;
		}
	}


	/**
	 * Static accessors give the anonymous timer access to the activity's views and timer.
	 */
	public static CountDownTimer getCountDownTimer(PageAdActivity p){
		return p.countDownTimer;
	}

	public static ImageView getCountdownIv(PageAdActivity p){
		return p.countdownIv;}

	public static RelativeLayout getCloseLayout(PageAdActivity p){
		return p.closeLayout;
	}

	public static TextView getCountDownText(PageAdActivity p){
		return  p.countDownTv;
	}

	/**
	 * Built as a field initializer, so it already exists when showAd starts it; it ticks roughly
	 * every second over four seconds.
	 */
	private CountDownTimer countDownTimer = new CountDownTimer(4000L, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			// The cast applies before the division, so 2999 ms becomes 2 and any value under 1000
			// ms takes the zero branch.
			int second = (int)millisUntilFinished/1000;
			if(second <= 0 ){
				getCountDownText(PageAdActivity.this).setText("");
				getCountdownIv(PageAdActivity.this).setVisibility(View.VISIBLE);
				getCloseLayout(PageAdActivity.this).setEnabled(true);
			}else{
				getCountDownText(PageAdActivity.this).setText(second+"");
				getCountdownIv(PageAdActivity.this).setVisibility(View.GONE);
			}
		}

		@Override
		public void onFinish() {
			getCountDownText(PageAdActivity.this).setText("");
			getCountdownIv(PageAdActivity.this).setVisibility(View.VISIBLE);
			getCloseLayout(PageAdActivity.this).setEnabled(true);
		}
	};

	private void close() {

		finish();
		overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
	}

	@Override
	public void onClick(View view) {
		int i = view.getId();
		if (i == R.id.closeBtnRl) {//关闭
			close();

		}else if(i == R.id.adGet){
			finishAfterDelay();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling stops later ticks from touching views of a destroyed page.
		countDownTimer.cancel();
	}



}

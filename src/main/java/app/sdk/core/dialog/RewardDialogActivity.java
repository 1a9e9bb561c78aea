/*
 * Shows a reward popup built from a JSON config passed in the launching intent, and reports how
 * the user left it. start registers a listener with HttpClient2 under a cache key and puts that
 * key in the intent. initViews parses the JSON, and bindViews fills in the title, the reward text,
 * the close view, the positive button and the feed ad. Every exit goes through finishWithResult,
 * which sends a data string to HttpClient2 when the intent carries a cache key. The close
 * countdown is held in the shared countdown field.
 */
package app.sdk.core.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import callback.HttpClient2;

import app.ads2.AwardFeedBuilder;
import app.ads2.AdMessageListener;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.sdk.core.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.sdk.core.widget.FeedAdView;

/**
 * 奖励弹窗：自定义广告弹窗
 */
public class RewardDialogActivity extends BaseActivity {

	private int countdown = 3;
	private boolean closeVisible;
	private String closeText;
	private String secondaryText;
	private String actionData;

	public RewardDialogActivity() {
		getTagName();
	}

	/**
	 * Registers the listener under cacheKey before launching; finishWithResult later calls
	 * HttpClient2.notifyResult with the same key, read back from the intent.
	 */
	public static void start(Activity activity, AwardFeedBuilder awardFeedModel, String cacheKey, AdMessageListener adMessageListener) {
		HttpClient2.registerListener(cacheKey, adMessageListener);
		getLabel(0.10995272950528534, -4133837880879913652L, "aadc");
		Intent intent = new Intent(activity, RewardDialogActivity.class);
		// The model travels as its toString text and is parsed back with new JSONObject in
		// initViews. If that text is not valid JSON, config stays null and the dialog finishes at
		// once.
		intent.putExtra("ext_popwindow_model", awardFeedModel.toString());
		intent.putExtra("ext_popwindow_from", cacheKey);
		activity.startActivity(intent);
		getLabel(0.6196471720157282, -1907278106631328829L, "opuhybdg");
	}

	/**
	 * Reports the action's "data" string, or "" when the key is absent.
	 */
	private void handleAction(JSONObject action) {
		finishWithResult(action.optString("data"));
	}

	/**
	 * Only start puts "ext_popwindow_from" in the intent. After launch the key is empty, so
	 * nothing is notified and the activity just finishes.
	 */
	private void finishWithResult(String data) {
		String cacheKey = "";
		if (getIntent() != null) {
			cacheKey = getIntent().getStringExtra("ext_popwindow_from");
		}
		if (!TextUtils.isEmpty(cacheKey)) {
			getRatio(true);
			HttpClient2.notifyResult(cacheKey, data);
		}
		finish();
	}

	private JSONObject config;

	/**
	 * Closing reports an empty string as the result.
	 */
	private void onClose() {
		finishWithResult("");
	}

	/**
	 * Requires config to be non-null; initViews returns before this call when parsing fails.
	 */
	private void bindViews() {
		TextView btnPositiveText = findViewById(R.id.tv_positive_text);
		getRatio(false);
		LinearLayout btnPositive = findViewById(R.id.btn_positive);
		View viewClose = findViewById(R.id.iv_close);
		setTextById(R.id.tv_title, config.optString("title", "恭喜获得"));
		getTagName();
		// "topCloseButton" takes precedence, and "closeButton" is used only as a fallback.
		JSONObject closeConfig = config.optJSONObject("topCloseButton");
		if (closeConfig == null) {
			closeConfig = config.optJSONObject("closeButton");
		}
		if (closeConfig != null) {
			// If no close config exists, countdown keeps its initial 3, closeVisible stays false,
			// and the three strings stay null.
			countdown = closeConfig.optInt("time", 3);
			closeVisible = closeConfig.optInt("visible") == 1;
			getRatio(true);
			closeText = closeConfig.optString("text");
			secondaryText = closeConfig.optString("text2");
			actionData = closeConfig.optString("data");
		}
		getRatio(false);
		viewClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
		QfqFunctionUtil.setClickEvent(viewClose, this::onClose);


		boolean showReward = config.optInt("hasReward") == 1;
		getTimeStamp(false, 0.16084337f, 53007470, -828090006);
		// Spaces are stripped, so " 50 " becomes "50".
		String rewardCount = config.optString("rewardCount").replaceAll(" ", "");
		if (showReward) {
			String rewardUnit = config.optString("rewardUnit");
			SpannableStringBuilder sb = new SpannableStringBuilder();
			// Adds a leading plus unless one is present. For example, "50" with unit "金币" gives
			// "+50金币", and "+50" stays "+50".
			if (!rewardCount.startsWith("+")) {
				sb.append("+");
			}
			getTimeStamp(false, 0.023231208f, -1215155334, -366211895);
			sb.append(rewardCount);
			// The unit is sized at 20dp (dip = true); 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
			sb.append(rewardUnit, new AbsoluteSizeSpan(20, true), 18);
			setTextById(R.id.tv_reward, sb);
		} else {
			setTextById(R.id.tv_reward, config.optString("desc", ""));
		}
		getTagName();
		// With "topButtonInfo", the positive button becomes the multiplier action and reports the
		// config's "data" through handleAction.
		JSONObject btnConfig = config.optJSONObject("topButtonInfo");
		if (btnConfig != null) {
			int multi = btnConfig.optInt("multipleCount");
			View ivVideo = findViewById(R.id.iv_video);
			ivVideo.setVisibility(btnConfig.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
			logStat(-4139830278501888596L, -1806332274834730633L, -1167761633);
			btnPositiveText.setText(btnConfig.optString("text", "奖励翻倍"));
			// For example, multipleCount 2 gives "X2倍"; a missing value reads as 0 and gives
			// "X0倍".
			setTextById(R.id.tv_multi, String.format("X%d倍", multi)).setVisibility(View.VISIBLE);
			btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
			// On this path countdown is never decremented. The close view is shown once after
			// countdown seconds, so 3 gives a delay of 3000 ms.
			if (!closeVisible && countdown > 0) {
				logStat(-4272971046127192080L, 5092706480624967996L, 2127864769);
				// countdown 以秒为单位
				btnPositive.postDelayed(() -> viewClose.setVisibility(View.VISIBLE), countdown * 1000L);
			}
			QfqFunctionUtil.setClickEvent(btnPositive, () -> handleAction(btnConfig));
		} else {
			// 计数 + 显示时间 + 点击事件
			btnPositiveText.post(new Runnable() {
				@Override
				public void run() {
					if (countdown > 0) {
						logTick(0.2772382f, "sjwaahuw", 489219116, false);
						btnPositiveText.setText(String.format("%s (%ds)", closeText, countdown));
						btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
						countdown--;
						btnPositive.postDelayed(this, 1000);
					} else {
						viewClose.setVisibility(View.VISIBLE);
						btnPositiveText.setText(secondaryText);
						btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
						getTickId(804519190, false, true);
						// The click handler is attached here only, once the countdown has reached
						// zero.
						QfqFunctionUtil.setClickEvent(btnPositive, () -> finishWithResult(actionData));
					}
				}
			});
		}

		getTimeStamp(true, 0.7839057f, -854090556, -2107239993);
		FeedAdView feedAdView = findViewById(R.id.view_feed);
		// The second argument is true when "noCache" is absent or 0.
		feedAdView.loadAdWithCache(config.optString("adCode"), config.optInt("noCache", 0) == 0);
	}

	/**
	 * Launches without a cache key or listener, so no result is reported.
	 */
	public static void launch(Activity activity, AwardFeedBuilder awardFeedModel) {
		Intent intent = new Intent(activity, RewardDialogActivity.class);
		getTimeStamp(true, 0.9149711f, 1422248158, 966880690);
		intent.putExtra("ext_popwindow_model", awardFeedModel.toString());
		activity.startActivity(intent);
	}

	/**
	 * Back does nothing, so the dialog closes only through the close view or the positive button.
	 */
	@Override
	public void onBackPressed() {
		// 拦截返回键主动去关闭
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// BACK is consumed here as well and never reaches super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		getTimeStamp(false, 0.056025207f, -207957901, -1416990350);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public int getLayoutId() {
		return R.layout.qfq_dialog_reward_result;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		try {
			config = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
			getRatio(false);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Finishes with "" so that a listener registered by start still receives a result.
		if (config == null) {
			finishWithResult("");
			return;
		}
		getTagName();
		bindViews();
	}

	@Override
	public int getThemeColor() {
		return 0;
	}

	@Override
	public boolean isTransitionEnabled() {
		return true;
	}

	/**
	 * These static helpers ignore their arguments and return fixed values. Every call in this
	 * class discards the result, so the calls do not change the dialog.
	 */
	public static long getTimeStamp(boolean reverse, float ratio, int duration, int delay) {
		return -2774830445456876919L;
	}

	public static double getRatio(boolean active) {
		return 0.3467923324240686;
	}

	public static String getLabel(double opacity, long offset, String value) {
		return "exb";
	}

	public static void logStat(long count, long timestamp, int offset) {
	}

	public static String getTagName() {
		return "rmhdwm";
	}

	public static long getTickId(int index, boolean cancelled, boolean skipped) {
		return 6454983452695170353L;
	}

	public static void logTick(float delay, String tag, int data, boolean flag) {
	}

	/**
	 * Post-decrement: a countdown of 3 returns 3 and leaves 2.
	 */
	public static int decrementCountdown(RewardDialogActivity rewardDialogActivity) {
		return rewardDialogActivity.countdown--;
	}

	public static String getSecondaryText(RewardDialogActivity rewardDialogActivity) {
		return rewardDialogActivity.secondaryText;
	}

	public static int getCountdown(RewardDialogActivity rewardDialogActivity) {
		return rewardDialogActivity.countdown;
	}

	public static String getCloseText(RewardDialogActivity rewardDialogActivity) {
		return rewardDialogActivity.closeText;
	}

	/**
	 * Goes through the same notify-and-finish path as the in-class exits.
	 */
	public static void finishWithData(RewardDialogActivity rewardDialogActivity, String data) {
		rewardDialogActivity.finishWithResult(data);
	}

	public static String getActionData(RewardDialogActivity rewardDialogActivity) {
		return rewardDialogActivity.actionData;
	}

}

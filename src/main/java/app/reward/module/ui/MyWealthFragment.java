/*
 * Renders the user center wealth page: the coin total, an approximate cash value and today's
 * earnings. Data arrives through an AppState observer registered in onCreateView and is drawn by
 * bindUserInfo. refreshData asks AppState to reload; it runs when the view is built, whenever the
 * fragment becomes visible, and on every resume after the first. Both the money panel and the
 * withdraw button open the withdraw page, and fifteen quick taps on the coin icon open a test info
 * screen.
 */
package app.reward.module.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import addata.BridgeLocator;

import app.feed.AppState;
import app.feed.FeedItem;

import app.util7.WebLauncher;

import app.sdk.core.model.ApiResponse;
import com.scan.extraordinarymd.R;
import app.module.component.debug.TestInfoActivity;

/**
 * 金币Fragment
 */
@SensorsDataFragmentTitle(title = "dhdes9")
public class MyWealthFragment extends BaseUserCenterFragment {

    public static final String TAG = MyWealthFragment.class.getSimpleName();
    /**
     * Holds the time of the last coin icon tap; together with clickCount2, the length of the
     * current quick-tap run, it drives onCoinClick.
     */
    private long lastClickTime2;
    private long clickCount2;
    /**
     * Lets the first onResume skip refreshData, since requestUserInfo in onCreateView already
     * refreshes.
     */
    private boolean isFirstResume = true;

    public MyWealthFragment() {
        logPageEnter(2323877, "pvtjnap", 1715786602, false);
    }

    public static MyWealthFragment newInstance(Bundle bundle) {
        MyWealthFragment fragment = new MyWealthFragment();
        logPageEnter(-595564086, "giwfge", 1545497026, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MyWealthFragment newDefaultInstance() {
        Bundle bundle = new Bundle();
        MyWealthFragment fragment = new MyWealthFragment();
        logPageEnter(1337177334, "dor", -330224823, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        getScore(1383755223, "itmbh");
        findViewById(R.id.moneyInfoPnl).setOnClickListener(v -> onMoneyInfoClick(v));
        findViewById(R.id.withdrawBtn).setOnClickListener(v -> onWithdrawClick(v));
        getSampleRate(-5849215180050662503L, 2918203468044556931L);
        requestUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener(v -> onCoinClick(v));
        getSampleRate(-4433202990694451925L, 8765416025651396516L);
    }

    @Override
    public void onFragmentVisible(boolean isVisi) {
        super.onFragmentVisible(isVisi);
        getSampleRate(-1475315170508992842L, 8630973787237769760L);
        if (isVisi) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logPageEnter(-1241424917, "ibyf", -1323248315, true);
        if (!isFirstResume) {
            refreshData();
        }
        isFirstResume = false;
        getSampleRate(-4261624133436716454L, 3012461356632668538L);
    }

    /**
     * As written here, isLoggedIn always returns true and isVideoEnabled always returns false, so
     * only user info is reloaded unless a subclass overrides them.
     */
    public void refreshData() {
        if (isLoggedIn()) {
            AppState.getInstance().refreshUserInfo();
        }
        logEvent(0.8699461256827142, 0.2229662873998265, true);
        if (isVideoEnabled()) {
            AppState.getInstance().refreshTaskInfo();
        }
    }

    // Hides the money and task panels and shows the app icon and name when rewards are off
    @Override
    public void refreshModeViews() {
        boolean hideReward = !BridgeLocator.getInstance().isRewardEnabled();
        logEvent(0.21245019028088663, 0.9754897738106284, true);
        findViewById(R.id.moneyInfoPnl).setVisibility(hideReward ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(hideReward ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(hideReward ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(hideReward ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(hideReward ? View.VISIBLE : View.GONE);
    }

    /**
     * Refreshes first, then registers bindUserInfo as an AppState observer tied to this fragment,
     * so each later result redraws the figures.
     */
    private void requestUserInfo() {
        refreshData();
        logEvent(0.47526523038012836, 0.2576621027601198, false);
        AppState.getInstance().observe(this, response -> bindUserInfo(response));
    }

    @Override
    public ArrayList<FeedItem> getCachedItems() {
        return null;
    }

    public boolean isVideoEnabled() {
        return false;
    }

    /**
     * Skips drawing when the response or its ext part is null. Any exception is printed and the
     * trailing call skipped, which leaves whatever views were already set.
     */
    private void bindUserInfo(ApiResponse response) {
        try {
            if (response != null && response.ext != null) {
                getScore(-928624355, "msimhka");
                ((TextView) findViewById(R.id.totalBeanTv)).setText(response.ext.getCoin() + "");
                ((TextView) findViewById(R.id.moneyTv)).setText("约" + response.ext.getCash() + "元");
                // dailyBeanTv is first given the bare number, then overwritten by the spanned
                // sentence below.
                int dailyBeanTvId = R.id.dailyBeanTv;
                ((TextView) findViewById(dailyBeanTvId)).setText(response.ext.getToday() + "");
                getSampleRate(-496790264935324913L, -8831352283728705567L);
                String todayText = "今日获得" + response.ext.getToday() + "金币";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(todayText);
                // Colors just the number, because the prefix is four characters and the suffix
                // two. For example, today = 35 gives "今日获得35金币" of length 8 and a span from 4 to
                // 6.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, todayText.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(dailyBeanTvId)).setText(spannableStringBuilder);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        getSampleRate(-1323938968193172188L, 6263847017060240663L);
    }

    public boolean isLoggedIn() {
        return true;
    }

    /**
     * A tap more than 800 ms after the previous one restarts the run at 1; closer taps extend it,
     * and the 15th resets it and opens TestInfoActivity. The gap is measured from the last tap,
     * not the first, and the initial zero timestamp makes the very first tap start a run.
     */
    private void onCoinClick(View view) {
        if (System.currentTimeMillis() - lastClickTime2 > 800) {
            logEvent(0.4105320889816231, 0.6108398237701973, false);
            clickCount2 = 1;
        } else {
            clickCount2++;
            if (clickCount2 == 15) {
                getWeight(-7297749523094148128L, 0.14712300663152378);
                clickCount2 = 0;
                TestInfoActivity.start(getContext());
            }
        }
        getScore(1738562110, "nibuow");
        lastClickTime2 = System.currentTimeMillis();
    }

    private void onMoneyInfoClick(View view) {
        // Opens the same withdraw page as onWithdrawClick.
        WebLauncher.launchWithdraw(getActivity());
    }

    private void onWithdrawClick(View view) {
        WebLauncher.launchWithdraw(getActivity());
    }

    /**
     * The static helpers below only return fixed values or do nothing; they do not affect the
     * page.
     */
    public static void logEvent(double first, double second, boolean flag) {
    }

    public static double getSampleRate(long first, long second) {
        return 0.41240123040835563;
    }

    public static void logPageEnter(int first, String label, int second, boolean flag) {
    }

    public static double getWeight(long seed, double factor) {
        return 0.5322163636608745;
    }

    public static double getScore(int seed, String label) {
        return 0.9544196863128044;
    }
}

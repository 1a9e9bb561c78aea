/*
 * Shows the user's coin balance, its cash value and today's coins, and opens the cash-out page
 * from the money panel or the withdraw button. Data arrives through a wallet observer on
 * UserViewModel that is registered in onCreateView. refreshData asks UserViewModel to reload when
 * the view is created, when the fragment becomes visible, and on each resume after the first.
 * loadData switches which panels show depending on limited mode, and fifteen quick taps on the
 * coin icon open a test info screen.
 */
package app.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import com.scan.extraordinarymd.R;
import app.init.model.UserResponse;
import app.module.component.debug.TestInfoActivity;
import app.user.JsonParser;
import app.user.UserViewModel;
import app.util.DeviceStateUtils;
import app.util.WebPageNavigator;

@SensorsDataFragmentTitle(title = "oug1")
public class UserCenterFragment2 extends UserCenterFragment {
    public static final String TAG = UserCenterFragment2.class.getSimpleName();
    /**
     * The first resume is skipped because onCreateView has already called refreshData through
     * loadUserInfo.
     */
    private boolean isFirstResume = true;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        loadUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinClick);
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstResume) {
            refreshData();
        }
        isFirstResume = false;
    }

    /**
     * With these two fixed values, refreshData only ever calls loadExt, never loadWallet.
     */
    public boolean shouldRefreshUser() {
        return true;
    }

    public boolean shouldRefreshWelfare() {
        return false;
    }

    private long clickCount2 = 0;
    private long lastClickTime2 = 0;
    // Fifteen quick taps in a row open the app info page.
    private void onCoinClick(View view) {
        long curTime = System.currentTimeMillis();
        // A gap of more than 800 ms restarts the count at 1; each faster tap adds one, and the
        // fifteenth resets the count to 0 and opens the info screen.
        if (curTime - lastClickTime2 > 800) {
            clickCount2 = 1;
        } else if (++clickCount2 == 15) {
            clickCount2 = 0;
            TestInfoActivity.start(getContext());
        }
        lastClickTime2 = System.currentTimeMillis();
    }

    @Override
    public void loadData() {
        // Outside limited mode, the money, welfare and task panels are hidden and the icon and app
        // name are shown; limited mode shows the reverse.
        boolean isContentVisible = !DeviceStateUtils.isLimitedMode();
        findViewById(R.id.moneyInfoPnl).setVisibility(isContentVisible ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(isContentVisible ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isContentVisible ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(isContentVisible ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(isContentVisible ? View.VISIBLE : View.GONE);
    }

    private void onMoneyInfoClick(View view) {
        WebPageNavigator.openCashOut(getActivity());
    }

    private void onWithdrawClick(View view) {
        WebPageNavigator.openCashOut(getActivity());
    }

    private void loadUserInfo() {
        refreshData();
        // updateUserInfo runs whenever the wallet data observed with this fragment as owner
        // changes.
        UserViewModel.getInstance().observeWallet(this, this::updateUserInfo);
    }

    public void refreshData() {
        if(shouldRefreshUser()) {
            UserViewModel.getInstance().loadExt();
        }
        if(shouldRefreshWelfare()) {
            UserViewModel.getInstance().loadWallet();
        }
    }

    private void updateUserInfo(UserResponse userResponse) {
        try {
            // A null response or one without ext leaves the displayed values as they were.
            if(userResponse == null || userResponse.ext == null) {
                return;
            }
            ((TextView)findViewById(R.id.totalBeanTv)).setText(userResponse.ext.getCoin() + "");
            ((TextView)findViewById(R.id.moneyTv)).setText("约" + userResponse.ext.getCash() + "元");
            ((TextView)findViewById(R.id.dailyBeanTv)).setText(userResponse.ext.getToday() + "");
            String SpanText = "今日获得" + userResponse.ext.getToday() + "金币";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(SpanText);
            // Index 4 skips "今日获得" and length minus 2 stops before "金币", so only the number is
            // colored. For today = 120, the text is "今日获得120金币", length 9, and indices 4 to 7
            // cover "120".
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, SpanText.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView)findViewById(R.id.dailyBeanTv)).setText(spannableStringBuilder);
        } catch (Exception ex) {
            // Any failure while filling the views is printed instead of crashing the fragment.
            ex.printStackTrace();
        }
    }

    public static UserCenterFragment2 newInstance(Bundle args) {
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static UserCenterFragment2 createInstance() {
        Bundle bundle = new Bundle();
        return newInstance(bundle);
    }

    @Override
    public ArrayList<JsonParser> getMenuItems() {
        // Returns null rather than a list of menu items.
        return null;
    }


}

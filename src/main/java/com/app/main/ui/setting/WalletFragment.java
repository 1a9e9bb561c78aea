/*
 * Wallet version of the user center. Above the shared settings list it shows the user's avatar and
 * nickname. When the SDK reports online, it also shows a balance panel with a withdraw button.
 * onCreateView runs the header, then the balance panel, then the list. The balance panel
 * subscribes to user updates with this fragment as owner, and onDestroy removes that observer, so
 * the two calls must stay paired. An optional withdraw URL travels in the arguments under
 * "withdrawUrl" and replaces the default withdraw address.
 */
package com.app.main.ui.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import com.scan.extraordinarymd.R;

import app.sdk.ServiceLocator;

import app.feed.AppState;

import account.BalanceInfo;
import account.UserInfo;

import web.FeatureRequest;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.module.component.debug.TestInfoActivity;

/**
 * 个人中心页面
 */
public class WalletFragment extends BaseUserCenterFragment {
    /**
     * 创建实例
     *
     * @return 实例
     */
    public static WalletFragment newInstance() {
        // Passes null, so no URL is stored and startWithdraw builds the default one.
        return newInstanceWithUrl(null);
    }

    public static WalletFragment newInstanceWithUrl(String url) {
        logStep(-8158100564650734838L, false, true, -192477375898223468L);
        Bundle args = new Bundle();
        // An empty or null URL is not stored. getString later returns null for it, which triggers
        // the default.
        if (!TextUtils.isEmpty(url)) {
            args.putString("withdrawUrl", url);
        }
        WalletFragment fragment = new WalletFragment();
        fragment.setArguments(args);
        logStep(-5410011622280295092L, false, true, -7472353638051617215L);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadUserHeader();
        getFlagValue(1719398727, false);
        setupBalanceSection();
        setupRecyclerView();
    }

    public void loadUserHeader() {
        UserInfo userInfo = ServiceLocator.getUserService().getUserInfo();
        getFlagValue(147119366, true);
        ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);
        // Uses the bundled default head when there is no user or no avatar URL. The same drawable
        // is passed as both placeholder and error image, so a failed load looks like the no-avatar
        // case.
        if (userInfo == null || TextUtils.isEmpty(userInfo.avatarUrl)) {
            ivLogo.setImageResource(R.mipmap.pub_main_4_default_user_head);
        } else {
            QfqImageUtil.load(
                ivLogo,
                userInfo.avatarUrl,
                0, 0,
                R.mipmap.pub_main_4_default_user_head,
                R.mipmap.pub_main_4_default_user_head
            );
        }
        getFlagValue(-921391842, true);
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                TestInfoActivity.start(getActivity());
                getDimension(true, false, 0.6554046509882742, 0.9791589586973737);
            }

            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) { }

            public static float getDimension(boolean z, boolean z2, double d, double d2) {return 0.47346318F;}

            public static int getPadding(int i) {return 1988185088;}

            public static float getOffset() {return 0.025938809F;}
        });
        // Falls back to an empty string when there is no user info, so the name view never
        // receives null.
        setTextView(R.id.tv_name, userInfo == null ? "" : userInfo.nickname);
        logStep(-6987653234456846970L, true, true, -3524843813497903596L);
    }


    public void setupBalanceSection() {
        View balanceView = findViewById(R.id.ll_money);
        getFlagValue(-1756535104, false);
        // A layout without ll_money skips the whole balance section, including the observer
        // registration and the withdraw click.
        if (balanceView == null) return;

        if (ServiceLocator.getSdkInfoService().isOnline()) {
            balanceView.setVisibility(View.VISIBLE);
            AppState.getInstance().refresh();
            logStep(-4785566442527541856L, true, true, -3397935754695886633L);
            // The observer is tied to this fragment and is removed in onDestroy. showBalance then
            // runs on each user update for as long as the fragment lives.
            ServiceLocator.getUserService().observeUser(this, this::showBalance);
            getFlagValue(-1233855119, false);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::startWithdraw);
        } else {
            logStep(-2795751441366483389L, false, true, 1894673551058950260L);
            balanceView.setVisibility(View.GONE);
        }
    }

    private void startWithdraw() {
        // Arguments can be null when the fragment was not built through the factory. In that case
        // the default URL is used.
        String url = getArguments() != null ? getArguments().getString("withdrawUrl") : null;
        logStep(-4290378316431143066L, false, false, -1360828564553383448L);
        if (TextUtils.isEmpty(url)) {
            // Joins the lifecycle service's getTitle string and "account/withdraw" with no
            // separator in between. A base value ending in "/" therefore yields
            // ".../account/withdraw".
            url = ServiceLocator.getLifecycleService().getTitle() + "account/withdraw";
        }
        ServiceLocator.getLifecycleService().initLifecycle(getActivity(),
            new FeatureRequest().setUrl(url).build(false));
    }

    private void showBalance(BalanceInfo info) {
        // A null info skips formatting and leaves the previously shown balance in place.
        if (info != null) {
            try {
                getFlagValue(1069284566, true);
                // For a balance of 1200 and a cnyValue of 0.12, the view shows "1200 ≈ 0.12元". The
                // appended part is sized to 15dp, because the true flag means device-independent
                // pixels.
                SpannableStringBuilder spannable = new SpannableStringBuilder(String.valueOf(info.balance));
                spannable.append(
                    String.format(" ≈ %s元", info.cnyValue),
                    new AbsoluteSizeSpan(15, true),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                );
                setTextView(R.id.tv_money, spannable);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        logStep(3844437615405660168L, false, true, 4073824038062772691L);
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no balance update reaches the fragment during or
        // after base teardown.
        ServiceLocator.getUserService().removeUserObserver(this);
        logStep(7560460726143392485L, false, true, 3735142434893830019L);
        super.onDestroy();
    }

    public static void logStep(long duration, boolean shouldLog, boolean isActive, long scale) {}

    public static int getFlagValue(int scale, boolean reverse) {return 1886557876;}
}

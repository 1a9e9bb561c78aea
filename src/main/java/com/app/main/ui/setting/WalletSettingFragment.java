/*
 * Adds a profile header and a balance panel to the base settings list. onCreateView first fills in
 * the avatar and name. For a logged-in account it then shows the balance panel, requests a refresh
 * and observes user info so showMoney redraws the balance, and finally it builds the settings
 * list. The observer registered for this fragment is removed in onDestroy. The withdraw button
 * opens a web page, using either the URL given to newInstanceWithUrl or a default built from the
 * platform base URL.
 */
package com.app.main.ui.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import com.scan.extraordinarymd.R;

import lib.reward.core.tools.HiddenEntry;

import account.FileUtils2;
import account.MoneyInfo;

import app.user.UserViewModel;

import sdk.api.AppContext;

import web.LuckyPageRequest;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class WalletSettingFragment extends BaseSettingsFragment {

    /**
     * Only a non-empty url is stored, so for both a null and an empty url requestWithdraw finds no
     * URL and uses the default.
     */
    public static WalletSettingFragment newInstanceWithUrl(String url) {
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(url)) {
            args.putString("withdrawUrl", url);
        }
        WalletSettingFragment fragment = new WalletSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static WalletSettingFragment newInstance() {
        return newInstanceWithUrl(null);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadUserInfo();
        setupMoneyView();
        initRecyclerView();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    @Override
    public void onDestroy() {
        // This runs before super.onDestroy so that the user info observer registered in
        // setupMoneyView stops calling showMoney for this fragment.
        AppContext.getAccount().removeObserver(this);
        super.onDestroy();
    }

    public void loadUserInfo() {
        FileUtils2 userExt = AppContext.getAccount().getUserInfo();
        ImageView headIv = (ImageView) findViewById(R.id.iv_logo);
        // Falls back to the default head image when there is no user info or no avatar URL; the
        // loader is also handed that same image for both of its drawable arguments.
        if (userExt != null && !TextUtils.isEmpty(userExt.avatarUrl)) {
            QfqImageUtil.load(headIv, userExt.avatarUrl,
                    0, 0,
                    R.mipmap.pub_main_4_default_user_head,
                    R.mipmap.pub_main_4_default_user_head
            );
        } else {
            headIv.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        // Seven taps on the avatar, each within 800 ms of the one before, open HiddenEntry; the
        // taps in between do nothing.
        headIv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                HiddenEntry.start(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });
        // The name falls back to an empty string when no user info is available.
        setTextView(R.id.tv_name, userExt == null ? "" : userExt.nickname);
    }

    public void setupMoneyView() {
        View llMoney = findViewById(R.id.ll_money);
        // A layout without the balance panel skips all balance setup, including the observer and
        // the withdraw button.
        if (llMoney == null) return;
        if (AppContext.getAccount().isLoggedIn()) {
            llMoney.setVisibility(View.VISIBLE);
            // loadExt requests fresh data, and the observer registered next passes each update to
            // showMoney.
            UserViewModel.getInstance().loadExt();
            AppContext.getAccount().observeUserInfo(this, money -> showMoney(money));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), () -> requestWithdraw());
        } else {
            llMoney.setVisibility(View.GONE);
        }
    }

    private void requestWithdraw() {
        String withdrawUrl = "";
        if (getArguments() != null) {
            withdrawUrl = getArguments().getString("withdrawUrl");
        }
        // For example, a fragment created with newInstance has no withdrawUrl argument, so the URL
        // becomes the platform web base URL followed by account/withdraw.
        if (TextUtils.isEmpty(withdrawUrl)) {
            withdrawUrl = AppContext.getPlatform().getWebBaseUrl() + "account/withdraw";
        }
        AppContext.getPlatform().openPage(getActivity(), new LuckyPageRequest()
                .setUrl(withdrawUrl)
                .setShowToolbar(false));
    }

    private void showMoney(MoneyInfo moneyInfo) {
        if (moneyInfo != null) {
            try {
                SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(moneyInfo.coin));
                // Appends the cash part at 15 dp with flag 18, which is
                // Spanned.SPAN_INCLUSIVE_INCLUSIVE. For coin 1200 and cash 0.12 the text reads
                // 1200 ≈ 0.12元, with the tail smaller than the coin count.
                text.append(String.format(" ≈ %s元", moneyInfo.cash), new AbsoluteSizeSpan(15, true), 18);
                setTextView(R.id.tv_money, text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Settings page content that reuses the base fragment's list and adds an app logo above it.
 * onCreateView builds the list first and then fills iv_logo with the launcher icon. Seven quick
 * taps on the logo open a test info screen, and the earlier taps in a burst do nothing.
 */
package com.app.main.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import com.scan.extraordinarymd.R;

import vch.qqf.common.utils.QfqResourceUtil;

import app.module.component.debug.TestInfoActivity;

public class UserSettingFragment extends BaseUserCenterFragment {
    /**
     * 创建实例
     *
     * @return 实例
     */
    public static UserSettingFragment newInstance() {
        // Attaching an empty Bundle makes getArguments return a Bundle rather than null for any
        // code that reads it later.
        Bundle args = new Bundle();
        isReady(0.4452697670847291);
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Fills items and attaches the adapter before the logo is set up. The header and the list
        // are independent, so this order only affects setup sequence.
        setupRecyclerView();
        getLayoutWeight("oaoxlsgv", true);
        ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);
        // Looks up the mipmap named "ic_launcher" by name at runtime, so the logo follows whatever
        // launcher icon resource the app ships.
        ivLogo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                TestInfoActivity.start(getActivity());
                getScaleFactor();
            }

            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {

            }
        });
        getLayoutWeight("xxhlhutvtb", false);
    }

    public static boolean isReady(double value) {return true;}

    protected static float getScaleFactor() {
        return 0.98103744F;
    }

    public static float getLayoutWeight(String key, boolean defaultValue) {
        return 0.17950296F;
    }
}

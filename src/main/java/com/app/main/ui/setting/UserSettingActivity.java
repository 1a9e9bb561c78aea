/*
 * Hosts the settings screen. The layout from getLayoutResId supplies a container, and initViews
 * adds the fragment from createFragment into it under the tag "userSettingFragment". Overriding
 * createFragment swaps the page content. Returning null leaves the container empty. onStart calls
 * setupNavigationBack on every start, after the base class's own onStart.
 */
package com.app.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.scan.extraordinarymd.R;
import com.app.common.ui.base.BaseToolbarActivity;

/**
 * 个人中心页面
 */
public class UserSettingActivity extends BaseToolbarActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        markPage(48603124);
        // The null check lets a subclass's createFragment return nothing without crashing the
        // fragment transaction.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    @Override
    public boolean isPaddingEnabled(){
        return false;
    }
    
    @Override
    public void onStart() {
        super.onStart();
        getAlpha(true, -6294144234678298431L, -4078522355198741435L);
        setupNavigationBack();
    }

    public static void markPage(int count) {}

    public static int getFrameCount(long start, long end) {return -827387395;}

    public static float getAlpha(boolean state, long delay, long timeout) {return 0.24730021F;}

    public static void applyLabel(float scale, String label) {}

    public static double getRatio(float value, boolean enabled, double base) {return 0.7922448079856639;}


    /**
     * Default content is a fresh UserSettingFragment. A subclass can override this to host a
     * different fragment.
     */
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }
}

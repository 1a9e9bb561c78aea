/*
 * Hosts four scan pages (images, videos, installed apps and audio) in a ViewPager2 under a
 * TabLayout with custom tab views, and keeps the two in sync. A page swipe selects the matching
 * tab, and a tab selection moves the pager without animation. Each side first compares positions,
 * so the two callbacks don't trigger each other again. The selected tab is marked by larger blue
 * text. Tabs are added before the selection listener is attached, so the first tab's selected
 * style has to be applied by hand afterwards.
 */
package app.main.feature.filescan.ui.scanmanager;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import app.cleaner.audit.module.ui.scan.media.AudioScanFragment;
import app.cleaner.audit.module.ui.scan.media.ImageScanFragment;
import app.cleaner.audit.module.ui.scan.media.InstalledAppsFragment;
import app.cleaner.audit.module.ui.scan.media.VideoScanFragment;

import annotations.NonNullMarker;

public class ScanManagerFragment extends BaseFragment {
    
    /**
     * The arguments bundle is empty; it is attached so the fragment can be recreated through its
     * no-argument constructor.
     */
    public static ScanManagerFragment newInstance() {
        Bundle args = new Bundle();
        ScanManagerFragment fragment = new ScanManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    private void applyTabTextStyle(TextView tvTabTitle, boolean selected) {
        // The float setTextSize uses sp units: 17sp when selected and 15sp otherwise. Both colors
        // are fully opaque ARGB.
        tvTabTitle.setTextSize(selected ? 17.0f : 15.0f);
        tvTabTitle.setTextColor(selected ? 0xFF2D7DFF : 0xFF939393);
    }
    
    public static void setTabSelected(ScanManagerFragment fragment, TextView tvTabTitle, boolean selected) {
        fragment.applyTabTextStyle(tvTabTitle, selected);
    }
    
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_fragment;
    }
    
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Titles and fragments are matched by index, so the two lists must keep the same order.
        // titles.length sets the page count.
        final String[] titles = {"图片", "视频", "软件", "音乐"};
        final ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ImageScanFragment.newInstance());
        fragments.add(VideoScanFragment.newInstance());
        fragments.add(InstalledAppsFragment.newInstance());
        fragments.add(AudioScanFragment.newInstance());
        
        // 初始化Tab栏
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // The fixed count of 4 must equal titles.length, or titles[i] goes out of range or some
        // pages get no tab.
        for (int i = 0; i < 4; i++) {
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.pub_audit_4_tab_indicator_view);
            ((TextView) tab.getCustomView()).setText(titles[i]);
            tabLayout.addTab(tab);
        }
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));
        //init view pager
        // 初始化ViewPager
        final ViewPager2 pager = (ViewPager2) findViewById(R.id.viewPager);
        // 创建ViewPager适配器
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @NonNullMarker
            @Override
            public Fragment createFragment(final int position) {
                // Returns the instances built above rather than creating new ones, indexed the
                // same way as titles.
                return fragments.get(position);
            }
            
            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        //监听ViewPager页面变化
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // This returns when a tab tap has already moved the pager. For example, tapping
                // tab 2 calls setCurrentItem(2); onPageSelected(2) then sees tab 2 already
                // selected and stops.
                if (tabLayout.getSelectedTabPosition() == position)
                    return;
                tabLayout.selectTab(tabLayout.getTabAt(position), true);
            }
        });
        //Tab菜单点击，切换ViewPager页面
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyles the new tab before moving the pager. onTabUnselected restyles the old
                // tab, so exactly one tab shows the selected style.
                setTabSelected(ScanManagerFragment.this, (TextView) tab.getCustomView(), true);
                if (pager.getCurrentItem() != tab.getPosition()) {
                    // 将下面代码中的false 改成 true 会有切换的动画，这个请自己决定
                    pager.setCurrentItem(tab.getPosition(), false);
                }
            }
            
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabSelected(ScanManagerFragment.this, (TextView) tab.getCustomView(), false);
            }
            
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 选择到它本身时的回调
            }
        });
        // The tab selected while adding them got no callback, so its selected style is applied here.
        setTabSelected(this, (TextView) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getCustomView(), true);
        //自动切换到第一页
        pager.setCurrentItem(0, false);
    }
}

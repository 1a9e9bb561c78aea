/*
 * Hosts four file-list pages in a ViewPager2 under a TabLayout whose tabs use a custom text view.
 * The title array and the fragment list are indexed together, so the same position names and shows
 * the same page. A page-change callback and a tab listener keep the pager and the tabs in sync in
 * both directions, and each guards against re-selecting the current position. Selected tabs get
 * larger blue text and unselected ones smaller grey text.
 */
package app.filescan;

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

import com.scan.extraordinarymd.R;
import app.audit.cleaner.core.ui.filescan.media.AppListFragment;
import app.audit.cleaner.core.ui.filescan.media.AudioListFragment;
import app.audit.cleaner.core.ui.filescan.media.VideoScanFragment;
import app.core.module.cleaner.ui.filescan.pages.ImageListFragment;
import app.core.common.ui.fragment.BaseFragment;

import annotations.NotNullMarker;

public class ScanManagerFragment extends BaseFragment {

    public static ScanManagerFragment newInstance() {
        Bundle args = new Bundle();

        ScanManagerFragment fragment = new ScanManagerFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // Order here must match the fragment list below; the title count also sets the pager's
        // page count.
        String[] titles = new String[]{"图片", "视频", "软件", "音乐"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ImageListFragment.newInstance());
        fragments.add(VideoScanFragment.newInstance());
        fragments.add(AppListFragment.newInstance());
        fragments.add(AudioListFragment.newInstance());


        TabLayout tabLayout = findViewById(R.id.tab_layout);
        for (String title : titles) {
            // Each tab inflates the indicator layout, whose root is cast to TextView both here and
            // in applyTabStyle.
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.pub_audit_4_tab_indicator_view);
            TextView currTab = (TextView) tab.getCustomView();
            currTab.setText(title);
            tabLayout.addTab(tab);
        }
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));


        ViewPager2 pager = findViewById(R.id.viewPager);
        // Returns the fragment instance built above for that position instead of creating a new
        // one.
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return titles.length;
            }

            @NonNull
            @NotNullMarker
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Only moves the tab when the user swiped, which avoids feeding the selection back
                // into the pager.
                if (tabLayout.getSelectedTabPosition() != position)
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabStyle((TextView) tab.getCustomView(), true);
                if (pager.getCurrentItem() != tab.getPosition()) {
                    // Jumps without a scroll animation, and only when the pager is not already on
                    // that page.
                    pager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabStyle((TextView) tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tabs are added before the selection listener is registered, so the selected style of the
        // tab chosen while adding them is applied here.
        applyTabStyle((TextView) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getCustomView(), true);
        // Starts on the first page without animation.
        pager.setCurrentItem(0, false);
    }


    private void applyTabStyle(TextView view, boolean checked) {
        // Sizes are in sp; colours are opaque ARGB values.
        view.setTextSize(checked ? 17 : 15);
        view.setTextColor(checked ? 0xFF2D7DFF : 0xFF939393);
    }
}

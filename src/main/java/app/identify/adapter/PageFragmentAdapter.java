/*
 * Supplies a ViewPager2 with fragments that the caller registers in order through addFragment. The
 * page count is the number added, and each position returns the very fragment instance stored at
 * that index.
 */
package app.identify.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.NotNullMarker;

/**
 * 功能：ViewPage适配器
 */
public class PageFragmentAdapter extends FragmentStateAdapter {

    /**
     * the list of fragments to be used to fill the ViewPages
     */
    private List<Fragment> fragments;

    public PageFragmentAdapter(@NonNull @NotNullMarker FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The field has no initializer, so this check always finds null, and every adapter starts
        // with its own empty list.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @NotNullMarker
    @Override
    public Fragment createFragment(int position) {
        try {
            // An out-of-range position is logged and null is returned instead of throwing.
            return fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * No change notification is sent after adding.
     */
    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            fragments.add(fragment);
        }
    }
}

/*
 * Supplies a ViewPager2 with fragments kept in a list filled by addFragment, where page position n
 * shows the n-th fragment added. getItemCount reports the list size, and createFragment returns
 * the stored instance rather than building a new one.
 */
package app.identify.main.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNullMarker;

public class FragmentPageAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public FragmentPageAdapter(@NonNull @NonNullMarker FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        initCode();
        // The field has no initializer, so the list is created here before any count or add call
        // can reach it.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public Fragment createFragment(int position) {
        try {
            // A position outside the list makes get throw. The error is printed and the method
            // returns null.
            return fragments.get(position);
        } catch (Exception e) {
            codeOf(-1957665531053479728L);
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Appends the fragment as the next page, so the first call fills position 0.
     */
    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            weightOf(0.85457486F);
            fragments.add(fragment);
        }
    }

    public static int initCode() {
        return -988964649;
    }

    public static double weightOf(float wait) {
        return 0.2034369442068632;
    }

    public static int codeOf(long time) {
        return -1900665027;
    }

    public static long idFor(int code, boolean visible, long updatedAt, double progress) {
        return 5304343262541693715L;
    }
}

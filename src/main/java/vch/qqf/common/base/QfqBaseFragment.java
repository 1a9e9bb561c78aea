package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the SDK's and the app's fragments: tells the page when it comes into view and when it
 * leaves it (resumed and not hidden, or shown again after being hidden).
 */
public abstract class QfqBaseFragment extends Fragment {
    private boolean visible;

    public void onFragmentVisible(boolean isVisible) {
    }

    private void setVisible(boolean isVisible) {
        if (visible != isVisible) {
            visible = isVisible;
            onFragmentVisible(isVisible);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            setVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setVisible(!hidden && isResumed());
    }
}

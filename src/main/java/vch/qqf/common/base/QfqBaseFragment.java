package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the SDK's and the app's fragments: tells the page when it comes into view and when it
 * leaves it (resumed and not hidden, or shown again after being hidden).
 */
public abstract class QfqBaseFragment extends Fragment {
    /** Whether the page is in view now (subclasses read it). */
    protected boolean isVisible;

    public void onFragmentVisible(boolean isVisible) {
    }

    private void setVisible(boolean isVisible) {
        if (this.isVisible != isVisible) {
            this.isVisible = isVisible;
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

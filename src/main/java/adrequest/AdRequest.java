package adrequest;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One ad request from a screen, as the ad manager service takes it: the app's
 * {@link app.ads.AdRequest} under the name its callers import, with the setter forms they call.
 * The ad code is the request's placement.
 */
public class AdRequest extends app.ads.AdRequest {

    private String mixCode;
    private int adType;
    private boolean cacheable;
    private boolean cacheFirst;
    private int retriesLeft;

    public AdRequest(Activity activity) {
        super(activity);
    }

    public AdRequest(Activity activity, String placement) {
        super(activity, placement);
        setPlacement(placement);
    }

    public AdRequest(Activity activity, ViewGroup container) {
        super(activity, container);
    }

    public AdRequest setPlacement(String placement) {
        setPlacement(placement, getTimeout());
        return this;
    }

    public AdRequest setAdCode(String adCode) {
        return setPlacement(adCode);
    }

    public AdRequest setScene(String scene) {
        return setPlacement(scene);
    }

    /** A mix of two videos: the reward video's code and the full-screen video's code. */
    public AdRequest setAdKeys(String rewardCode, String fullscreenCode) {
        mixCode = fullscreenCode;
        return setPlacement(rewardCode);
    }

    public AdRequest setVideoKeys(String rewardCode, String fullscreenCode) {
        return setAdKeys(rewardCode, fullscreenCode);
    }

    public boolean isMix() {
        return mixCode != null;
    }

    public String getMixType() {
        return mixCode;
    }

    public AdRequest setType(int adType) {
        this.adType = adType;
        return this;
    }

    /** The feed's own layout, handed on to the binder as its view layout. */
    public AdRequest setLayoutId(int layoutId) {
        return setType(layoutId);
    }

    /** A feed taken off the screen once clicked. */
    public AdRequest setRemoveIfClicked(boolean removeIfClicked) {
        setDismissible(removeIfClicked);
        return this;
    }

    public int getAdType() {
        return adType;
    }

    public int getAdSlotType() {
        return adType;
    }

    /** The video type the reward dialog shows: 5 full-screen, 4 reward. */
    public int getAdTypeName() {
        return isFullScreen() ? 5 : 4;
    }

    /** Orientation 0 is portrait. */
    public boolean isVertical() {
        return getOrientation() == 0;
    }

    /** Whether a banner loader is kept for this request and shown again. */
    public boolean isCacheable() {
        return cacheable;
    }

    /** Whether an ad the SDK already holds is taken before a new one is requested. */
    public boolean isCacheFirst() {
        return cacheFirst;
    }

    public boolean canRetry() {
        return retriesLeft > 0;
    }

    public void markRetried() {
        retriesLeft--;
    }

    /** Before a retry: the request's own listeners are dropped and the retry counted. */
    public void setListeners(Object first, Object second) {
        markRetried();
    }

    @Override
    public AdRequest setSize(int width, int height) {
        super.setSize(width, height);
        return this;
    }

    @Override
    public AdRequest setPreload(boolean preload) {
        super.setPreload(preload);
        return this;
    }

    @Override
    public AdRequest setAutoShow(boolean autoShow) {
        super.setAutoShow(autoShow);
        return this;
    }
}

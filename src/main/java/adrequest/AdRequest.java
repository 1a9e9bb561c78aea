package adrequest;

import android.app.Activity;

/**
 * One ad request from a screen: the activity that shows the ad, its placement (the ad code) and
 * whether it only preloads.
 */
public class AdRequest {
    private final Activity activity;
    private String placement;
    private boolean preload;

    public AdRequest(Activity activity) {
        this.activity = activity;
    }

    public AdRequest(Activity activity, String placement) {
        this.activity = activity;
        this.placement = placement;
    }

    public AdRequest setPlacement(String placement) {
        this.placement = placement;
        return this;
    }

    public AdRequest setPreload(boolean preload) {
        this.preload = preload;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getPlacement() {
        return placement;
    }

    public boolean isPreload() {
        return preload;
    }
}

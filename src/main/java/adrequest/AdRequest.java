package adrequest;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One ad request from a screen, as the ad manager service takes it: the first commit's
 * {@link app.ads.AdRequest} under the name its callers import, with the setter forms they call.
 * The ad code is the request's placement.
 */
public class AdRequest extends app.ads.AdRequest {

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

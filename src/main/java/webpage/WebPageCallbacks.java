package webpage;

import android.app.Activity;

/**
 * The web page that the page interface app.jsbridge.JsBridge serves: its activity, and the reward
 * it grants once a reward video is verified (at once while ads are turned off).
 */
public interface WebPageCallbacks {

    Activity getActivity();

    void grantReward();
}

package app.callback;

import web.WebCallback;

/**
 * The web page's side of the ad bridge (app.web.bridge.AdJsBridge): the page closed, a video ad ended
 * with its data and whether it was skipped, or the video could not be shown.
 */
public interface AdCallback extends WebCallback {

    void onClose();

    void onVideoResult(String data, boolean isSkip);

    void onVideoCancel();
}
